/*
 * Inflates the frag_ad_complain layout and keeps typed references to its root ConstraintLayout, a
 * WActionBar and a SuperTextView. Both inflate overloads end in bind, which finds each child by id
 * and either builds the immutable holder or throws.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;

public final class FragAdComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final SuperTextView textTip;

  @NonNull
  public static FragAdComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAdComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent supply layout params while still
    // returning the new view itself, which bind needs.
    View root = inflater.inflate(R.layout.frag_ad_complain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragAdComplainBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull SuperTextView textTip) {
    this.rootView = rootView;
    this.action = action;
    this.textTip = textTip;
  }

  @NonNull
  public static FragAdComplainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and break jumps past the return to the throw below.
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.text_tip;
      SuperTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new FragAdComplainBinding((ConstraintLayout) rootView, action, textTip);
    }
    // id still holds the view that failed, so the message names it: a missing text_tip yields a
    // name ending in id/text_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
