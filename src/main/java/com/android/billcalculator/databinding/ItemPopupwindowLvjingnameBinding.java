/*
 * Wraps the item_popupwindow_lvjingname layout, exposing its RelativeLayout root, the closeRl and
 * okRl RelativeLayouts, and the EditText et. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks closeRl, et, then okRl, and returns a binding only if all three
 * are found. Otherwise it throws, naming the first missing id.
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

public final class ItemPopupwindowLvjingnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeRl;

  /**
   * The EditText found by the id et. The binding only exposes it and does not read or validate its
   * text.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final RelativeLayout okRl;

  private ItemPopupwindowLvjingnameBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPopupwindowLvjingnameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowLvjingnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets parent supply layout params, but makes inflate
    // return the new root, which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_lvjingname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowLvjingnameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPopupwindowLvjingnameBinding((RelativeLayout) rootView, closeRl, et, okRl);
    }
    // For example, if closeRl exists but et does not, the message ends with the resource name of
    // et, and okRl is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
