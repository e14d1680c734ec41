/*
 * Wraps item_complain. inflate builds the RelativeLayout tree, and bind finds the single required
 * child by id. The private constructor stores the root and that child in final fields. If the
 * child is absent, bind throws a NullPointerException with its resource name.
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
import com.weltetra.wslib.widget.TitleView;

/**
 * Binding for R.layout.item_complain. Its only required child is a TitleView from
 * com.weltetra.wslib.widget.
 */
public final class ItemComplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout view carrying titleTv must be a TitleView or subclass, otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleView titleTv;

  private ItemComplainBinding(@NonNull RelativeLayout rootView, @NonNull TitleView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, if given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplainBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still naming titleTv, skipping construction.
    missingId: {
      id = R.id.titleTv;
      TitleView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemComplainBinding((RelativeLayout) rootView, titleTv);
    }
    // getResourceName makes the message show the id's name instead of its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
