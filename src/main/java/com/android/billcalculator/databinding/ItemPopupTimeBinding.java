/*
 * Wraps the item_popup_time layout, exposing the LinearLayout root, the cancelTv and okTv text
 * views, and two NumberWheelView children, monthWheel and yearWheel. Both inflate overloads
 * inflate the layout and hand the root to bind. bind checks cancelTv, monthWheel, okTv, then
 * yearWheel, and returns a binding only when all four are found. Otherwise it throws, naming the
 * first id that is absent.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.xxx.widget.NumberWheelView;

public final class ItemPopupTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Found by id and cast to NumberWheelView. A view of another class with this id would fail the
   * cast.
   */
  @NonNull
  public final NumberWheelView monthWheel;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final NumberWheelView yearWheel;

  private ItemPopupTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull NumberWheelView monthWheel, @NonNull TextView okTv,
      @NonNull NumberWheelView yearWheel) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.monthWheel = monthWheel;
    this.okTv = okTv;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment create the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, while parent still
    // supplies layout params. The root is then added by hand when requested.
    View root = inflater.inflate(R.layout.item_popup_time, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.monthWheel;
      NumberWheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.yearWheel;
      NumberWheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemPopupTimeBinding((LinearLayout) rootView, cancelTv, monthWheel, okTv,
          yearWheel);
    }
    // For example, if cancelTv and monthWheel are found but okTv is not, the message ends with the
    // resource name of okTv, even if yearWheel is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
