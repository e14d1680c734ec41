/*
 * Inflates the frag_contact layout and keeps its root ConstraintLayout with a WActionBar and three
 * TitleViews: bill, complain and opinion. Callers use either inflate overload or call bind on an
 * already inflated view. Either way, bind checks every id and throws on the first missing one
 * rather than returning a partly filled holder.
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
import com.weltetra.wslib.widget.TitleView;
import com.weltetra.wslib.widget.WActionBar;

public final class FragContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final TitleView bill;

  @NonNull
  public final TitleView complain;

  @NonNull
  public final TitleView opinion;

  @NonNull
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_contact, parent, false);
    // Attaching here, after inflating with attach false, keeps the return value the new root
    // rather than parent; parent must be non-null in this branch.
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

  private FragContactBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull TitleView bill, @NonNull TitleView complain, @NonNull TitleView opinion) {
    this.rootView = rootView;
    this.action = action;
    this.bill = bill;
    this.complain = complain;
    this.opinion = opinion;
  }

  @NonNull
  public static FragContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bill;
      TitleView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      // The three TitleViews share a type, so each is told apart only by its id.
      id = R.id.complain;
      TitleView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.opinion;
      TitleView opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      return new FragContactBinding((ConstraintLayout) rootView, action, bill, complain, opinion);
    }
    // getResourceName turns the int id back into a readable name, such as one ending in
    // id/opinion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
