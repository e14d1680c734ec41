/*
 * Wraps the item_load layout, exposing its RelativeLayout root twice, as getRoot and as the load
 * field, together with the required hintTv child. Both inflate overloads inflate the layout and
 * pass the root to bind. Only hintTv is looked up; load is the root itself, so it cannot be
 * missing.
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

public final class ItemLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hintTv;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout load;

  private ItemLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView hintTv,
      @NonNull RelativeLayout load) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.load = load;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than parent, which bind needs, while parent
    // still provides layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The resource id is hint_tv, while the field is named hintTv.
      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so the root must itself be a RelativeLayout
      // or this cast throws ClassCastException.
      RelativeLayout load = (RelativeLayout) rootView;

      return new ItemLoadBinding((RelativeLayout) rootView, hintTv, load);
    }
    // Only hint_tv is looked up, so any failure message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
