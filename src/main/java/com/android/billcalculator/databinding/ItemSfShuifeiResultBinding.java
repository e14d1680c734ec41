/*
 * Binds the item_sf_shuifei_result layout to typed references for its three text views. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each child by id
 * and, through the private constructor, builds the only kind of instance that can exist; if any
 * child is absent it throws instead. Callers then fill the text views and place getRoot() in their
 * own hierarchy.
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

public final class ItemSfShuifeiResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView danJiaValueTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView yongDianValueTv;

  private ItemSfShuifeiResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView danJiaValueTv, @NonNull TextView totalTv, @NonNull TextView yongDianValueTv) {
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
  public static ItemSfShuifeiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfShuifeiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from parent.
    // Attachment then happens only through addView when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_sf_shuifei_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfShuifeiResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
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

      return new ItemSfShuifeiResultBinding((RelativeLayout) rootView, danJiaValueTv, totalTv,
          yongDianValueTv);
    }
    // Reached only by a break, with id still holding the last id tried; if totalTv is absent, the
    // message names totalTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
