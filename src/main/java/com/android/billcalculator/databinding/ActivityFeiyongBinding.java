/*
 * Gathers the views of the activity_feiyong layout, whose root is a LinearLayout, into final
 * fields, including a RecyclerView and three row-and-label pairs. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks twelve ids in a fixed order and constructs the
 * binding only when every one is found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityFeiyongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final RelativeLayout dianFeiRl;

  @NonNull
  public final TextView dianFeiTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout ranQiRl;

  @NonNull
  public final TextView ranQiTv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout shuiFeiRl;

  @NonNull
  public final TextView shuiFeiTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * Private; the only caller is bind, after all null checks, and the argument order must match
   * that call.
   */
  private ActivityFeiyongBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull RelativeLayout categoryRl, @NonNull RelativeLayout dianFeiRl,
      @NonNull TextView dianFeiTv, @NonNull TextView pageTitleTV, @NonNull RelativeLayout ranQiRl,
      @NonNull TextView ranQiTv, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout shuiFeiRl,
      @NonNull TextView shuiFeiTv, @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.categoryRl = categoryRl;
    this.dianFeiRl = dianFeiRl;
    this.dianFeiTv = dianFeiTv;
    this.pageTitleTV = pageTitleTV;
    this.ranQiRl = ranQiRl;
    this.ranQiTv = ranQiTv;
    this.recyclerView = recyclerView;
    this.shuiFeiRl = shuiFeiRl;
    this.shuiFeiTv = shuiFeiTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeiyongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeiyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, while parent,
    // if given, still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_feiyong, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeiyongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from back_rl through viewTop; only the first one that fails is reported, and a
    // successful pass returns from inside this block.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      // The same id name is typed as a LinearLayout in ActivityFangdaiBinding; each binding casts
      // to the type used in its own layout, so a view of another class here would throw
      // ClassCastException on assignment.
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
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

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivityFeiyongBinding((LinearLayout) rootView, backRl, categoryRl, dianFeiRl,
          dianFeiTv, pageTitleTV, ranQiRl, ranQiTv, recyclerView, shuiFeiRl, shuiFeiTv, topRl,
          viewTop);
    }
    // Reached only by a break; id still holds the failing lookup's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
