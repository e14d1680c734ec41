/*
 * Binds the item_result layout, whose root is a LinearLayout, to seven TextViews: titleTv,
 * yuejunLabelTv and five value views. Both inflate overloads end in bind, which looks up each view
 * under the root in a fixed order. It builds the binding only when all seven are present, so
 * removing any of these ids from the layout makes bind throw.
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

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView huanzongValueTv;

  @NonNull
  public final TextView lixiValueTv;

  @NonNull
  public final TextView nianValueTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yuejunLabelTv;

  @NonNull
  public final TextView yuejunValueTv;

  @NonNull
  public final TextView zongValueTv;

  /**
   * Private, so an instance is made only by bind, after every view has been found.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull TextView huanzongValueTv,
      @NonNull TextView lixiValueTv, @NonNull TextView nianValueTv, @NonNull TextView titleTv,
      @NonNull TextView yuejunLabelTv, @NonNull TextView yuejunValueTv,
      @NonNull TextView zongValueTv) {
    this.rootView = rootView;
    this.huanzongValueTv = huanzongValueTv;
    this.lixiValueTv = lixiValueTv;
    this.nianValueTv = nianValueTv;
    this.titleTv = titleTv;
    this.yuejunLabelTv = yuejunLabelTv;
    this.yuejunValueTv = yuejunValueTv;
    this.zongValueTv = zongValueTv;
  }

  /**
   * The root type here is LinearLayout, and callers that need the container get it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachToParent is carried out by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups the first miss wins: if both lixiValueTv and zongValueTv are absent, id
    // is lixiValueTv at the break and only that name is reported.
    missingId: {
      id = R.id.huanzongValueTv;
      TextView huanzongValueTv = ViewBindings.findChildViewById(rootView, id);
      if (huanzongValueTv == null) {
        break missingId;
      }

      id = R.id.lixiValueTv;
      TextView lixiValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lixiValueTv == null) {
        break missingId;
      }

      id = R.id.nianValueTv;
      TextView nianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nianValueTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yuejunLabelTv;
      TextView yuejunLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (yuejunLabelTv == null) {
        break missingId;
      }

      id = R.id.yuejunValueTv;
      TextView yuejunValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yuejunValueTv == null) {
        break missingId;
      }

      id = R.id.zongValueTv;
      TextView zongValueTv = ViewBindings.findChildViewById(rootView, id);
      if (zongValueTv == null) {
        break missingId;
      }

      // If item_result's root is changed to another container type, this cast throws
      // ClassCastException.
      return new ItemResultBinding((LinearLayout) rootView, huanzongValueTv, lixiValueTv,
          nianValueTv, titleTv, yuejunLabelTv, yuejunValueTv, zongValueTv);
    }
    // The labelled block is left only by break, so this runs only when a view was missing, with id
    // set to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
