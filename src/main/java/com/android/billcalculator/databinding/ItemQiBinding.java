/*
 * Wraps the item_qi layout: inflate creates the views and passes the root to bind, which looks up
 * the EditTexts danJiaEt and yongDianLiangEt beneath it and keeps them with the root in final
 * fields.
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

public final class ItemQiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText danJiaEt;

  @NonNull
  public final EditText yongDianLiangEt;

  private ItemQiBinding(@NonNull RelativeLayout rootView, @NonNull EditText danJiaEt,
      @NonNull EditText yongDianLiangEt) {
    this.rootView = rootView;
    this.danJiaEt = danJiaEt;
    this.yongDianLiangEt = yongDianLiangEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the explicit addView below does the
    // attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to it: if danJiaEt exists but yongDianLiangEt does not,
    // the exception names yongDianLiangEt.
    missingId: {
      id = R.id.danJiaEt;
      EditText danJiaEt = ViewBindings.findChildViewById(rootView, id);
      if (danJiaEt == null) {
        break missingId;
      }

      id = R.id.yongDianLiangEt;
      EditText yongDianLiangEt = ViewBindings.findChildViewById(rootView, id);
      if (yongDianLiangEt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ItemQiBinding((RelativeLayout) rootView, danJiaEt, yongDianLiangEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
