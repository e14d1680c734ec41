/*
 * Gives typed access to the level screen's views. inflate builds the layout and passes it to bind,
 * which finds the three children by id and casts the root to RelativeLayout. If a child is
 * missing, bind throws instead, naming the first missing one.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.android.billcalculator.ui.view.LevelView;

/**
 * View binding for activity_shuiping: the back button, the bubble level and the status-bar spacer.
 */
public final class ActivityShuipingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final View viewTop;

  private ActivityShuipingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull LevelView levelView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.levelView = levelView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuipingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuipingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent's
    // layout params apply but the adding happens below. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_shuiping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuipingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor, with id still holding
    // the failed resource id. For example, if levelView is missing, id is R.id.levelView and
    // viewTop is never searched.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new ActivityShuipingBinding((RelativeLayout) rootView, backRl, levelView, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
