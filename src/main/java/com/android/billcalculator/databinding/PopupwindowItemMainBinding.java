/*
 * Binds the popupwindow_item_main layout: a title text, a content text, a LinearLayout card, two
 * CardViews and a top ImageView under a RelativeLayout root. inflate creates the tree and bind
 * resolves all six children, so code showing the popup reaches the texts and cards directly
 * through the public fields. Any absent child makes bind throw before an instance exists.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class PopupwindowItemMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Looked up and stored as a LinearLayout, so the element under this id must be one or the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogCard;

  /**
   * noCardView and okCardView are androidx CardView, so the layout must use that class for both
   * ids.
   */
  @NonNull
  public final CardView noCardView;

  @NonNull
  public final CardView okCardView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImg;

  private PopupwindowItemMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout dialogCard, @NonNull CardView noCardView,
      @NonNull CardView okCardView, @NonNull TextView titleTv, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dialogCard = dialogCard;
    this.noCardView = noCardView;
    this.okCardView = okCardView;
    this.titleTv = titleTv;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.popupwindow_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.contentTv;
      // If both contentTv and titleTv were missing, contentTv is reported because it is checked
      // first.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialogCard;
      LinearLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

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

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout.
      return new PopupwindowItemMainBinding((RelativeLayout) rootView, contentTv, dialogCard,
          noCardView, okCardView, titleTv, topImg);
    }
    // When control lands here, id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
