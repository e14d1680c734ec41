/*
 * Holds the three TextViews of item_sf_dy_result, danJiaValueTv, totalTv and yongDianValueTv, with
 * its RelativeLayout root. inflate always ends in bind, which finds each view under the root and
 * either returns a full binding or throws, naming the first view it could not find.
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

public final class ItemSfDyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView danJiaValueTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView yongDianValueTv;

  private ItemSfDyResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView danJiaValueTv,
      @NonNull TextView totalTv, @NonNull TextView yongDianValueTv) {
    this.rootView = rootView;
    this.danJiaValueTv = danJiaValueTv;
    this.totalTv = totalTv;
    this.yongDianValueTv = yongDianValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfDyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfDyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; the addView below then
    // attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.item_sf_dy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfDyResultBinding bind(@NonNull View rootView) {
    int id;
    // Order affects only the error: a layout missing danJiaValueTv fails on it before totalTv or
    // yongDianValueTv are searched.
    missingId: {
      id = R.id.danJiaValueTv;
      TextView danJiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (danJiaValueTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.yongDianValueTv;
      TextView yongDianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yongDianValueTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead.
      return new ItemSfDyResultBinding((RelativeLayout) rootView, danJiaValueTv, totalTv,
          yongDianValueTv);
    }
    // getResourceName turns the integer id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
