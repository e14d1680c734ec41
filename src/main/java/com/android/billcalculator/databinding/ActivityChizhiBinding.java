/*
 * Gives typed access to the views of the activity_chizhi layout, whose root must be a
 * RelativeLayout. inflate builds the layout and passes its root to bind, which finds five
 * children, including the DualRulerView, and only then calls the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.android.billcalculator.ui.view.DualRulerView;

public final class ActivityChizhiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so it must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final DualRulerView dualRulerView;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  private ActivityChizhiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull DualRulerView dualRulerView, @NonNull TextView pageTitleTV,
      @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.dualRulerView = dualRulerView;
    this.pageTitleTV = pageTitleTV;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chizhi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChizhiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out with id naming the missing view; for example, if only pageTitleTV
    // is absent, back_rl and dualRulerView are found first and id ends as R.id.pageTitleTV.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.dualRulerView;
      // The inferred DualRulerView type means the view with this id must be that class or a
      // subclass, otherwise the assignment throws.
      DualRulerView dualRulerView = ViewBindings.findChildViewById(rootView, id);
      if (dualRulerView == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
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

      return new ActivityChizhiBinding((RelativeLayout) rootView, backRl, dualRulerView,
          pageTitleTV, topRl, viewTop);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
