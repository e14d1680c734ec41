/*
 * Gives typed, non-null access to the ten child views of the activity_permission_request layout
 * and to its ConstraintLayout root. Either inflate method builds the view tree and hands it to
 * bind, or a caller with an already inflated tree calls bind directly. bind looks up every
 * required id in a fixed order and constructs the object only when all of them are found. A
 * missing id stops it with a NullPointerException naming that id, so a returned instance never
 * holds a null field.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityPermissionRequestBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to ConstraintLayout, so a layout whose top
   * element has another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView TopHint;

  @NonNull
  public final RelativeLayout cancelRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout noQRl;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final RelativeLayout openRl;

  @NonNull
  public final RelativeLayout popRl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private ActivityPermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView TopHint, @NonNull RelativeLayout cancelRl, @NonNull ImageView closeIv,
      @NonNull TextView contentTextView, @NonNull TextView contentTv,
      @NonNull RelativeLayout noQRl, @NonNull RelativeLayout okRl, @NonNull RelativeLayout openRl,
      @NonNull RelativeLayout popRl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.TopHint = TopHint;
    this.cancelRl = cancelRl;
    this.closeIv = closeIv;
    this.contentTextView = contentTextView;
    this.contentTv = contentTv;
    this.noQRl = noQRl;
    this.okRl = okRl;
    this.openRl = openRl;
    this.popRl = popRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes of the root element have no container to be
    // resolved against. Use the three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards; passing parent still lets the
    // inflater build layout params from the XML. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the id that failed for the code below to report.
    missingId: {
      id = R.id.TopHint;
      CardView TopHint = ViewBindings.findChildViewById(rootView, id);
      if (TopHint == null) {
        break missingId;
      }

      id = R.id.cancelRl;
      RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
      if (cancelRl == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_TextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.noQRl;
      RelativeLayout noQRl = ViewBindings.findChildViewById(rootView, id);
      if (noQRl == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.openRl;
      RelativeLayout openRl = ViewBindings.findChildViewById(rootView, id);
      if (openRl == null) {
        break missingId;
      }

      id = R.id.popRl;
      RelativeLayout popRl = ViewBindings.findChildViewById(rootView, id);
      if (popRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityPermissionRequestBinding((ConstraintLayout) rootView, TopHint, cancelRl,
          closeIv, contentTextView, contentTv, noQRl, okRl, openRl, popRl, titleTv);
    }
    // Example: if TopHint and cancelRl are found but closeIv is not, id equals R.id.closeIv and
    // the message ends with its full resource name, id/closeIv. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
