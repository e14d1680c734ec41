/*
 * Wraps the item_jiluzp layout and hands out its FrameLayout root plus the required children
 * checkedIv, imgIv and imgTv. Both inflate overloads inflate the layout and delegate to bind,
 * which also accepts a root inflated elsewhere. bind checks the ids in the order checkedIv, imgIv,
 * imgTv and returns a binding only if all three are found.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemJiluzpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView imgTv;

  private ItemJiluzpBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkedIv,
      @NonNull ImageView imgIv, @NonNull TextView imgTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.imgIv = imgIv;
    this.imgTv = imgTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiluzpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiluzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than parent, and parent is
    // still used for layout params. bind needs that root, so attaching is a separate step.
    View root = inflater.inflate(R.layout.item_jiluzp, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiluzpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.checkedIv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      id = R.id.imgIv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.imgTv;
      TextView imgTv = ViewBindings.findChildViewById(rootView, id);
      if (imgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new ItemJiluzpBinding((FrameLayout) rootView, checkedIv, imgIv, imgTv);
    }
    // Names the id at which the chain stopped. For example, if checkedIv exists but imgIv does
    // not, the message names imgIv, whether or not imgTv is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
