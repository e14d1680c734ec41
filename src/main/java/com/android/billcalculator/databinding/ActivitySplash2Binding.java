/*
 * Gives typed access to the splash screen's four views. inflate creates the layout and hands its
 * root to bind, which looks each child up by id in a fixed order. bind then either builds the
 * binding or throws NullPointerException naming the first missing view. The binding only holds
 * references; it neither changes the views nor keeps the inflater.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;


/**
 * Binding for R.layout.activity_splash2 (SplashAct): the splash-ad container, the device-number text and the loading bar.
 */
public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivitySplash2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent, @NonNull TextView numberTv, @NonNull LinearLayout progressBarContainer, @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.numberTv = numberTv;
    this.progressBarContainer = progressBarContainer;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the parent, if any, only supplies layout params.
    // The root is added by hand when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, provided its root is a RelativeLayout holding all
   * four ids.
   */
  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // progressBarLoading is checked last, so if both it and numberTv are absent, the message
      // names numberTv.
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-id message.
      return new ActivitySplash2Binding((RelativeLayout) rootView, flContent, numberTv, progressBarContainer, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
