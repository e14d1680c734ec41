/*
 * Binds the two EditTexts of item_sf_shui, danJiaEt and yongDianLiangEt, to a typed holder. Either
 * inflate overload creates the layout and passes its root to bind. bind finds both views by ID and
 * either builds the holder or throws NullPointerException naming the first missing ID.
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

/**
 * Holds danJiaEt and yongDianLiangEt from item_sf_shui. After bind, both are guaranteed non-null.
 */
public final class ItemSfShuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText danJiaEt;

  @NonNull
  public final EditText yongDianLiangEt;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ItemSfShuiBinding(@NonNull RelativeLayout rootView, @NonNull EditText danJiaEt,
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
  public static ItemSfShuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attach false, so the caller must place getRoot in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfShuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params while the view is inflated. The view is attached below, and
    // only when attachToParent is true, so it cannot be added twice.
    View root = inflater.inflate(R.layout.item_sf_shui, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfShuiBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID stops the search, and id is left pointing at it for the message.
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

      // Reached only when both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemSfShuiBinding((RelativeLayout) rootView, danJiaEt, yongDianLiangEt);
    }
    // If danJiaEt is found but yongDianLiangEt is not, id still holds R.id.yongDianLiangEt, so the
    // message ends with com.android.billcalculator:id/yongDianLiangEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
