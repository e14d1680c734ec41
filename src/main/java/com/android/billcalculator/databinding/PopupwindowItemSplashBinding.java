/*
 * Binds the popupwindow_item_splash layout: title and content text views plus two CardViews under
 * a RelativeLayout root. inflate builds the tree and passes it to bind, which resolves the four
 * children in order. bind returns a binding through the private constructor or throws, naming the
 * first absent id. The field names contentTv, titleTv, noCardView and okCardView match
 * PopupwindowItemMainBinding, which binds a different layout.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class PopupwindowItemSplashBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CardView noCardView;

  @NonNull
  public final CardView okCardView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private PopupwindowItemSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull CardView noCardView, @NonNull CardView okCardView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.noCardView = noCardView;
    this.okCardView = okCardView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.popupwindow_item_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // noCardView is checked before okCardView, so if both are absent the message names
      // noCardView.
      id = R.id.noCardView;
      CardView noCardView = ViewBindings.findChildViewById(rootView, id);
      if (noCardView == null) {
        break missingId;
      }

      id = R.id.okCardView;
      CardView okCardView = ViewBindings.findChildViewById(rootView, id);
      if (okCardView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupwindowItemSplashBinding((RelativeLayout) rootView, contentTv, noCardView,
          okCardView, titleTv);
    }
    // getResourceName converts id to its resource name and throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
