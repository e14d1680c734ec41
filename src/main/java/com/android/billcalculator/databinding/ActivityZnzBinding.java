/*
 * Holds typed references to the eleven child views of the activity_znz layout, whose root is a
 * RelativeLayout; one of them is a CompassView from this app's ui.view package. inflate produces
 * the view tree and delegates to bind. bind looks up each id in a fixed order and throws on the
 * first absent one, so every field of a returned binding is set. Nothing here moves, rotates or
 * updates these views; they are only exposed as final fields.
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
import com.android.billcalculator.ui.view.CompassView;

public final class ActivityZnzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CompassView, so the view with id arrowIv in the layout must be that class or a
   * subclass. Any other view type there fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final CompassView arrowIv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout compassContainer;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout rotatePlate;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvEast;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvSouth;

  @NonNull
  public final TextView tvWest;

  @NonNull
  public final View viewTop;

  /**
   * Five TextView and four RelativeLayout parameters share types, so this order and the call
   * inside bind must stay aligned. A mismatch would compile but bind the wrong view to a field.
   */
  private ActivityZnzBinding(@NonNull RelativeLayout rootView, @NonNull CompassView arrowIv,
      @NonNull RelativeLayout backRl, @NonNull RelativeLayout compassContainer,
      @NonNull TextView pageTitleTV, @NonNull RelativeLayout rotatePlate,
      @NonNull RelativeLayout topRl, @NonNull TextView tvEast, @NonNull TextView tvNorth,
      @NonNull TextView tvSouth, @NonNull TextView tvWest, @NonNull View viewTop) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.backRl = backRl;
    this.compassContainer = compassContainer;
    this.pageTitleTV = pageTitleTV;
    this.rotatePlate = rotatePlate;
    this.topRl = topRl;
    this.tvEast = tvEast;
    this.tvNorth = tvNorth;
    this.tvSouth = tvSouth;
    this.tvWest = tvWest;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZnzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZnzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent. The parent
    // only supplies LayoutParams unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.activity_znz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZnzBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Each failed check breaks out of this block to the throw, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.arrowIv;
      CompassView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.compassContainer;
      RelativeLayout compassContainer = ViewBindings.findChildViewById(rootView, id);
      if (compassContainer == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.rotatePlate;
      RelativeLayout rotatePlate = ViewBindings.findChildViewById(rootView, id);
      if (rotatePlate == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // For example, if tvEast and tvNorth are both absent, the search stops at tvEast and the
      // message names only that id. Once tvEast is present, tvNorth is the one reported.
      id = R.id.tvEast;
      TextView tvEast = ViewBindings.findChildViewById(rootView, id);
      if (tvEast == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      TextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      id = R.id.tvWest;
      TextView tvWest = ViewBindings.findChildViewById(rootView, id);
      if (tvWest == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the type getRoot returns.
      return new ActivityZnzBinding((RelativeLayout) rootView, arrowIv, backRl, compassContainer,
          pageTitleTV, rotatePlate, topRl, tvEast, tvNorth, tvSouth, tvWest, viewTop);
    }
    // The resource name makes the failure point at the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
