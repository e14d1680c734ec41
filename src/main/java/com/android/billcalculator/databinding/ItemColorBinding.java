/*
 * Binds item_color: a RelativeLayout root holding a CardView, a RelativeLayout named item and an
 * ImageView named selteView. bind resolves these three in that order. It builds the binding only
 * if all of them are present, and otherwise throws a NullPointerException naming the first one it
 * could not find.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view carrying this id is not a CardView, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Looked up by its own id; getRoot returns rootView, which is kept in a separate field.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView selteView;

  private ItemColorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull RelativeLayout item, @NonNull ImageView selteView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.item = item;
    this.selteView = selteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, so a tree lacking both item and selteView reports only
    // item.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.selteView;
      ImageView selteView = ViewBindings.findChildViewById(rootView, id);
      if (selteView == null) {
        break missingId;
      }

      // Reached only when cardview, item and selteView were all found.
      return new ItemColorBinding((RelativeLayout) rootView, cardview, item, selteView);
    }
    // Turns the id left from the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
