/*
 * Binds the eighteen child views of the activity_jiluzp layout to public final fields, so callers
 * reach them without repeated lookups. Callers either use inflate, which builds the view tree from
 * the layout and hands its root to bind, or call bind on a tree they already have. bind looks up
 * each required id in a fixed order and builds the instance only when every view is found.
 * Otherwise it throws, naming the id that failed. getRoot returns the same root view that bind
 * received, typed as RelativeLayout.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityJiluzpBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; it is the very view that was passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RelativeLayout dianFeiRl;

  @NonNull
  public final TextView dianFeiTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final ImageView quanxuanIv;

  @NonNull
  public final TextView quanxuanTv;

  @NonNull
  public final RelativeLayout ranQiRl;

  @NonNull
  public final TextView ranQiTv;

  @NonNull
  public final RelativeLayout shuiFeiRl;

  @NonNull
  public final TextView shuiFeiTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * The only RecyclerView in this binding; nothing here attaches an adapter or layout manager to
   * it, so whoever uses the binding has to configure both.
   */
  @NonNull
  public final RecyclerView zpRv;

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the view
   * stays detached from any container.
   */
  @NonNull
  public static ActivityJiluzpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiluzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs; parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_jiluzp, parent, false);
    // Attaching is done by hand after inflating, so passing true for attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityJiluzpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout bottomRl, @NonNull RelativeLayout categoryRl,
      @NonNull RelativeLayout deleteRl, @NonNull TextView deleteTv,
      @NonNull RelativeLayout dianFeiRl, @NonNull TextView dianFeiTv, @NonNull TextView editTv,
      @NonNull TextView pageTitleTV, @NonNull ImageView quanxuanIv, @NonNull TextView quanxuanTv,
      @NonNull RelativeLayout ranQiRl, @NonNull TextView ranQiTv,
      @NonNull RelativeLayout shuiFeiRl, @NonNull TextView shuiFeiTv,
      @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull RecyclerView zpRv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.bottomRl = bottomRl;
    this.categoryRl = categoryRl;
    this.deleteRl = deleteRl;
    this.deleteTv = deleteTv;
    this.dianFeiRl = dianFeiRl;
    this.dianFeiTv = dianFeiTv;
    this.editTv = editTv;
    this.pageTitleTV = pageTitleTV;
    this.quanxuanIv = quanxuanIv;
    this.quanxuanTv = quanxuanTv;
    this.ranQiRl = ranQiRl;
    this.ranQiTv = ranQiTv;
    this.shuiFeiRl = shuiFeiRl;
    this.shuiFeiTv = shuiFeiTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.zpRv = zpRv;
  }

  @NonNull
  public static ActivityJiluzpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; id keeps the value of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.bottomRl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.dianFeiRl;
      RelativeLayout dianFeiRl = ViewBindings.findChildViewById(rootView, id);
      if (dianFeiRl == null) {
        break missingId;
      }

      id = R.id.dianFeiTv;
      TextView dianFeiTv = ViewBindings.findChildViewById(rootView, id);
      if (dianFeiTv == null) {
        break missingId;
      }

      id = R.id.editTv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.quanxuanIv;
      ImageView quanxuanIv = ViewBindings.findChildViewById(rootView, id);
      if (quanxuanIv == null) {
        break missingId;
      }

      id = R.id.quanxuanTv;
      TextView quanxuanTv = ViewBindings.findChildViewById(rootView, id);
      if (quanxuanTv == null) {
        break missingId;
      }

      id = R.id.ranQiRl;
      RelativeLayout ranQiRl = ViewBindings.findChildViewById(rootView, id);
      if (ranQiRl == null) {
        break missingId;
      }

      id = R.id.ranQiTv;
      TextView ranQiTv = ViewBindings.findChildViewById(rootView, id);
      if (ranQiTv == null) {
        break missingId;
      }

      id = R.id.shuiFeiRl;
      RelativeLayout shuiFeiRl = ViewBindings.findChildViewById(rootView, id);
      if (shuiFeiRl == null) {
        break missingId;
      }

      id = R.id.shuiFeiTv;
      TextView shuiFeiTv = ViewBindings.findChildViewById(rootView, id);
      if (shuiFeiTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.zpRv;
      RecyclerView zpRv = ViewBindings.findChildViewById(rootView, id);
      if (zpRv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException instead of the missing-id error.
      return new ActivityJiluzpBinding((RelativeLayout) rootView, backRl, bottomRl, categoryRl,
          deleteRl, deleteTv, dianFeiRl, dianFeiTv, editTv, pageTitleTV, quanxuanIv, quanxuanTv,
          ranQiRl, ranQiTv, shuiFeiRl, shuiFeiTv, topRl, viewTop, zpRv);
    }
    // Example: if every view up to editTv is found but pageTitleTV is not, id still equals
    // R.id.pageTitleTV, and getResourceName yields a name of the form package:id/pageTitleTV for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
