/*
 * Binds the popupwindow_item_splash2 layout: four text views and a RelativeLayout named okRl under
 * a RelativeLayout root. inflate creates the view tree, and bind checks five ids in order. bind
 * then builds the instance through the private constructor, or throws a NullPointerException
 * naming the first missing id. Unlike PopupwindowItemSplashBinding, the no and ok children here
 * are a TextView and a RelativeLayout rather than CardViews.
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

public final class PopupwindowItemSplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView noTv;

  /**
   * A RelativeLayout inside the root and separate from rootView; only rootView is returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView titleTv;

  private PopupwindowItemSplash2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView hintTv, @NonNull TextView noTv,
      @NonNull RelativeLayout okRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hintTv = hintTv;
    this.noTv = noTv;
    this.okRl = okRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemSplash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemSplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root joins it through addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_item_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemSplash2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // Found as a RelativeLayout, so the element under okRl must be one or the assignment fails
      // with ClassCastException.
      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupwindowItemSplash2Binding((RelativeLayout) rootView, contentTv, hintTv, noTv,
          okRl, titleTv);
    }
    // The message carries the full resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
