/*
 * Inflates the frag_bill_search layout and holds references to its root ConstraintLayout and five
 * child views: a WActionBar, an ImageView, a BLLinearLayout and two SuperTextViews. The inflate
 * overloads inflate without attaching, optionally add the view to parent, then hand it to bind.
 * bind resolves the children in a fixed order and stops at the first one it can't find, turning
 * that id into an exception message. Only when all five resolve does the private constructor run.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLLinearLayout;

public final class FragBillSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final BLLinearLayout llTop;

  @NonNull
  public final SuperTextView textWx;

  @NonNull
  public final SuperTextView textZfb;

  @NonNull
  public static FragBillSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBillSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the new root, not parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.frag_bill_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragBillSearchBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull ImageView contentIv, @NonNull BLLinearLayout llTop, @NonNull SuperTextView textWx,
      @NonNull SuperTextView textZfb) {
    this.rootView = rootView;
    this.action = action;
    this.contentIv = contentIv;
    this.llTop = llTop;
    this.textWx = textWx;
    this.textZfb = textZfb;
  }

  @NonNull
  public static FragBillSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target: any failed lookup breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.ll_top;
      BLLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.text_wx;
      SuperTextView textWx = ViewBindings.findChildViewById(rootView, id);
      if (textWx == null) {
        break missingId;
      }

      id = R.id.text_zfb;
      SuperTextView textZfb = ViewBindings.findChildViewById(rootView, id);
      if (textZfb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragBillSearchBinding((ConstraintLayout) rootView, action, contentIv, llTop,
          textWx, textZfb);
    }
    // The resource name comes back as package:type/entry, for example ending in id/text_zfb if
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
