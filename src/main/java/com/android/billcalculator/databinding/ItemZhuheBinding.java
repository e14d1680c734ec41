/*
 * Binds the item_zhuhe layout, whose ten required children are five edit fields, one image view,
 * two LinearLayouts and two plain views. inflate builds the tree and hands the root to bind, which
 * checks each id in declaration order. bind either fills every final field through the private
 * constructor or throws for the first id it cannot find. Callers reach all children through these
 * fields and attach getRoot() to their own layout.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemZhuheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bjLl;

  @NonNull
  public final View bjV;

  @NonNull
  public final View bxV;

  @NonNull
  public final LinearLayout bxlLl;

  @NonNull
  public final EditText gjjAmountEt;

  @NonNull
  public final EditText gjjRateEt;

  @NonNull
  public final EditText syAmountEt;

  @NonNull
  public final EditText syRateEt;

  /**
   * The only ImageView in this binding; bind requires it like every other child.
   */
  @NonNull
  public final ImageView upIv;

  @NonNull
  public final EditText yearsEt;

  /**
   * Arguments arrive in the same order bind looks them up, and all ten must be non-null.
   */
  private ItemZhuheBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bjLl,
      @NonNull View bjV, @NonNull View bxV, @NonNull LinearLayout bxlLl,
      @NonNull EditText gjjAmountEt, @NonNull EditText gjjRateEt, @NonNull EditText syAmountEt,
      @NonNull EditText syRateEt, @NonNull ImageView upIv, @NonNull EditText yearsEt) {
    this.rootView = rootView;
    this.bjLl = bjLl;
    this.bjV = bjV;
    this.bxV = bxV;
    this.bxlLl = bxlLl;
    this.gjjAmountEt = gjjAmountEt;
    this.gjjRateEt = gjjRateEt;
    this.syAmountEt = syAmountEt;
    this.syRateEt = syRateEt;
    this.upIv = upIv;
    this.yearsEt = yearsEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhuheBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether addView runs, and a
    // null parent with true fails there.
    View root = inflater.inflate(R.layout.item_zhuhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhuheBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // With ten checks in a row, the break carries out only the id of the first failure; once one
    // is missing, later children are not checked.
    missingId: {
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

      id = R.id.gjjAmountEt;
      EditText gjjAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (gjjAmountEt == null) {
        break missingId;
      }

      id = R.id.gjjRateEt;
      EditText gjjRateEt = ViewBindings.findChildViewById(rootView, id);
      if (gjjRateEt == null) {
        break missingId;
      }

      id = R.id.syAmountEt;
      EditText syAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (syAmountEt == null) {
        break missingId;
      }

      id = R.id.syRateEt;
      EditText syRateEt = ViewBindings.findChildViewById(rootView, id);
      if (syRateEt == null) {
        break missingId;
      }

      id = R.id.upIv;
      ImageView upIv = ViewBindings.findChildViewById(rootView, id);
      if (upIv == null) {
        break missingId;
      }

      id = R.id.yearsEt;
      EditText yearsEt = ViewBindings.findChildViewById(rootView, id);
      if (yearsEt == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires a LinearLayout.
      return new ItemZhuheBinding((LinearLayout) rootView, bjLl, bjV, bxV, bxlLl, gjjAmountEt,
          gjjRateEt, syAmountEt, syRateEt, upIv, yearsEt);
    }
    // Converts the numeric id into its resource name so the exception names the child, such as
    // syRateEt if that is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
