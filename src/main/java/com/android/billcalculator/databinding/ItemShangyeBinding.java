/*
 * Binds the item_shangye layout to typed references for three edit fields, two LinearLayouts and
 * two plain views. inflate builds the tree and passes its root to bind, which checks the seven
 * children in a fixed order. bind then either builds the instance through the private constructor
 * or throws, naming the first missing id. The public fields are final, so a binding keeps the
 * views found at bind time for as long as it lives.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemShangyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final LinearLayout bjLl;

  /**
   * Typed as a plain View, so bind accepts any widget under this id.
   */
  @NonNull
  public final View bjV;

  @NonNull
  public final View bxV;

  @NonNull
  public final LinearLayout bxlLl;

  @NonNull
  public final EditText rateEt;

  @NonNull
  public final EditText yearsEt;

  private ItemShangyeBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEt,
      @NonNull LinearLayout bjLl, @NonNull View bjV, @NonNull View bxV,
      @NonNull LinearLayout bxlLl, @NonNull EditText rateEt, @NonNull EditText yearsEt) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.bjLl = bjLl;
    this.bjV = bjV;
    this.bxV = bxV;
    this.bxlLl = bxlLl;
    this.rateEt = rateEt;
    this.yearsEt = yearsEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShangyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShangyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the root joins parent solely through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shangye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShangyeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if amountEt and rateEt are both absent, the
      // message names amountEt.
      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.bjLl;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bjV;
      View bjV = ViewBindings.findChildViewById(rootView, id);
      if (bjV == null) {
        break missingId;
      }

      id = R.id.bxV;
      View bxV = ViewBindings.findChildViewById(rootView, id);
      if (bxV == null) {
        break missingId;
      }

      id = R.id.bxlLl;
      LinearLayout bxlLl = ViewBindings.findChildViewById(rootView, id);
      if (bxlLl == null) {
        break missingId;
      }

      id = R.id.rateEt;
      EditText rateEt = ViewBindings.findChildViewById(rootView, id);
      if (rateEt == null) {
        break missingId;
      }

      id = R.id.yearsEt;
      EditText yearsEt = ViewBindings.findChildViewById(rootView, id);
      if (yearsEt == null) {
        break missingId;
      }

      return new ItemShangyeBinding((LinearLayout) rootView, amountEt, bjLl, bjV, bxV, bxlLl,
          rateEt, yearsEt);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
