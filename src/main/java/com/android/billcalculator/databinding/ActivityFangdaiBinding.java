/*
 * Gathers the views of the activity_fangdai layout, whose root is a ScrollView, into final fields
 * so callers can reach them without repeated lookups. Callers either pass an already inflated tree
 * to bind, or call an inflate overload, which inflates the layout and then hands the root to bind.
 * bind finds each required child by id in a fixed order, wraps the four included sub-layouts in
 * their own binding types, and builds an instance only after every lookup has succeeded. The first
 * view not found ends the process with an exception naming its resource id, so a returned binding
 * has no null field.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityFangdaiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final LinearLayout categoryRl;

  /**
   * Holds the nested binding of the included layout rather than the raw view, and the include's
   * own children are reached through it. resultInclude, syyInclude and zhInclude work the same
   * way.
   */
  @NonNull
  public final ItemGongjijinBinding gjjInclude;

  @NonNull
  public final RelativeLayout gjjRl;

  @NonNull
  public final TextView gjjTv;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final ItemResultBinding resultInclude;

  @NonNull
  public final ItemShangyeBinding syyInclude;

  @NonNull
  public final RelativeLayout syyRl;

  @NonNull
  public final TextView syyTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ItemZhuheBinding zhInclude;

  @NonNull
  public final RelativeLayout zhRl;

  @NonNull
  public final TextView zhTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order here must match the single call in bind.
   */
  private ActivityFangdaiBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout backRl,
      @NonNull LinearLayout categoryRl, @NonNull ItemGongjijinBinding gjjInclude,
      @NonNull RelativeLayout gjjRl, @NonNull TextView gjjTv, @NonNull RelativeLayout okRl,
      @NonNull TextView okTv, @NonNull TextView pageTitleTV, @NonNull ItemResultBinding resultInclude,
      @NonNull ItemShangyeBinding syyInclude, @NonNull RelativeLayout syyRl,
      @NonNull TextView syyTv, @NonNull RelativeLayout topRl, @NonNull View viewTop,
      @NonNull ItemZhuheBinding zhInclude, @NonNull RelativeLayout zhRl, @NonNull TextView zhTv) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.categoryRl = categoryRl;
    this.gjjInclude = gjjInclude;
    this.gjjRl = gjjRl;
    this.gjjTv = gjjTv;
    this.okRl = okRl;
    this.okTv = okTv;
    this.pageTitleTV = pageTitleTV;
    this.resultInclude = resultInclude;
    this.syyInclude = syyInclude;
    this.syyRl = syyRl;
    this.syyTv = syyTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.zhInclude = zhInclude;
    this.zhRl = zhRl;
    this.zhTv = zhTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view passed to bind; after inflate this is the freshly inflated layout, which
    // has a parent only if attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityFangdaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFangdaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; parent still supplies the root's LayoutParams, and any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_fangdai, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind runs, so if a required view is missing, the
    // exception is thrown after the view has been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFangdaiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the latest lookup; the code after this block runs only after a
    // break, because a successful pass returns from inside it.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      LinearLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.gjjInclude;
      View gjjInclude = ViewBindings.findChildViewById(rootView, id);
      if (gjjInclude == null) {
        break missingId;
      }
      // The include's binding is built as soon as its view is found, before the next id is looked
      // up.
      ItemGongjijinBinding binding_gjjInclude = ItemGongjijinBinding.bind(gjjInclude);

      id = R.id.gjjRl;
      RelativeLayout gjjRl = ViewBindings.findChildViewById(rootView, id);
      if (gjjRl == null) {
        break missingId;
      }

      id = R.id.gjjTv;
      TextView gjjTv = ViewBindings.findChildViewById(rootView, id);
      if (gjjTv == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.resultInclude;
      View resultInclude = ViewBindings.findChildViewById(rootView, id);
      if (resultInclude == null) {
        break missingId;
      }
      ItemResultBinding binding_resultInclude = ItemResultBinding.bind(resultInclude);

      id = R.id.syyInclude;
      View syyInclude = ViewBindings.findChildViewById(rootView, id);
      if (syyInclude == null) {
        break missingId;
      }
      ItemShangyeBinding binding_syyInclude = ItemShangyeBinding.bind(syyInclude);

      id = R.id.syyRl;
      RelativeLayout syyRl = ViewBindings.findChildViewById(rootView, id);
      if (syyRl == null) {
        break missingId;
      }

      id = R.id.syyTv;
      TextView syyTv = ViewBindings.findChildViewById(rootView, id);
      if (syyTv == null) {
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

      id = R.id.zhInclude;
      View zhInclude = ViewBindings.findChildViewById(rootView, id);
      if (zhInclude == null) {
        break missingId;
      }
      ItemZhuheBinding binding_zhInclude = ItemZhuheBinding.bind(zhInclude);

      id = R.id.zhRl;
      RelativeLayout zhRl = ViewBindings.findChildViewById(rootView, id);
      if (zhRl == null) {
        break missingId;
      }

      id = R.id.zhTv;
      TextView zhTv = ViewBindings.findChildViewById(rootView, id);
      if (zhTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type throws ClassCastException,
      // and only after all lookups have passed.
      return new ActivityFangdaiBinding((ScrollView) rootView, backRl, categoryRl, binding_gjjInclude,
          gjjRl, gjjTv, okRl, okTv, pageTitleTV, binding_resultInclude, binding_syyInclude, syyRl,
          syyTv, topRl, viewTop, binding_zhInclude, zhRl, zhTv);
    }
    // getResourceName turns the int id into a readable name for the message. If back_rl and zhTv
    // were both absent, only back_rl would be reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
