/*
 * Gives typed access to the views of activity_splash. inflate builds the layout and passes it to
 * bind, which finds three children by id and reuses the root itself as itemRl. If a child is not
 * found, bind throws NullPointerException naming the first missing id.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * Binding for R.layout.activity_splash (legacy SplashActivity): the page (itemRl, the root), the
 * icon pane with its progress bar, and the no-network icon.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView networkIv;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iconRl,
      @NonNull RelativeLayout itemRl, @NonNull ImageView networkIv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.iconRl = iconRl;
    this.itemRl = itemRl;
    this.networkIv = networkIv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand only when attachToParent is true; a null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconRl;
      RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
        break missingId;
      }

      // itemRl is not looked up: the root is cast and stored, so itemRl and getRoot() return the
      // same view. A root that is not a RelativeLayout throws ClassCastException here, before
      // networkIv or progressBar are searched.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.networkIv;
      ImageView networkIv = ViewBindings.findChildViewById(rootView, id);
      if (networkIv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This second cast repeats the one made for itemRl and cannot fail once that one has passed.
      return new ActivitySplashBinding((RelativeLayout) rootView, iconRl, itemRl, networkIv, progressBar);
    }
    // id still holds the failed lookup, for example R.id.networkIv when only networkIv is missing.
    // getResourceName turns it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
