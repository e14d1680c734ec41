/*
 * Wraps the item_jishuan layout, exposing the RelativeLayout root together with the required
 * children itemRl and titleTv. Both inflate overloads inflate the layout and call bind, which
 * looks up itemRl first and then titleTv. It returns a binding only if both are found.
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

public final class ItemJishuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found below the root by its id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView titleTv;

  private ItemJishuanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJishuanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJishuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent, and parent still supplies
    // layout params. Attaching is done below, only when requested.
    View root = inflater.inflate(R.layout.item_jishuan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJishuanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.itemRl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemJishuanBinding((RelativeLayout) rootView, itemRl, titleTv);
    }
    // For example, if itemRl is missing, the message names itemRl even when titleTv is also
    // absent, because the chain stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
