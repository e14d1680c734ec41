/*
 * Binds the item_popupwindow_zdy layout to typed fields: inflate builds the views and hands the
 * root to bind, which finds closeRl, et and okRl under it and keeps them, with the root, in one
 * object whose fields never change.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemPopupwindowZdyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final EditText et;

  @NonNull
  public final RelativeLayout okRl;

  private ItemPopupwindowZdyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeRl, @NonNull EditText et, @NonNull RelativeLayout okRl) {
    this.rootView = rootView;
    this.closeRl = closeRl;
    this.et = et;
    this.okRl = okRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowZdyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and the layout params written on its XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowZdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the addView below;
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_popupwindow_zdy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowZdyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; if closeRl and et exist but okRl does not, the message names okRl.
    missingId: {
      id = R.id.closeRl;
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
      if (closeRl == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPopupwindowZdyBinding((RelativeLayout) rootView, closeRl, et, okRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
