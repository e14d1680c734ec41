/*
 * Wraps the item_gongjijin layout so callers get its eight required children as typed fields next
 * to the LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind,
 * which also accepts a root inflated elsewhere. bind looks each child up in a fixed order:
 * amountEt, bjLl, bjV, bxV, bxlLl, rateEt, upIv, then yearsEt. It returns a binding only when
 * every lookup succeeds. When several ids are absent, this order decides which one the exception
 * reports.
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

public final class ItemGongjijinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final LinearLayout bjLl;

  /**
   * Typed as plain View, so any widget carrying the bjV id satisfies the lookup.
   */
  @NonNull
  public final View bjV;

  /**
   * Like bjV, declared as View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View bxV;

  @NonNull
  public final LinearLayout bxlLl;

  @NonNull
  public final EditText rateEt;

  @NonNull
  public final ImageView upIv;

  @NonNull
  public final EditText yearsEt;

  private ItemGongjijinBinding(@NonNull LinearLayout rootView, @NonNull EditText amountEt,
      @NonNull LinearLayout bjLl, @NonNull View bjV, @NonNull View bxV,
      @NonNull LinearLayout bxlLl, @NonNull EditText rateEt, @NonNull ImageView upIv,
      @NonNull EditText yearsEt) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.bjLl = bjLl;
    this.bjV = bjV;
    this.bxV = bxV;
    this.bxlLl = bxlLl;
    this.rateEt = rateEt;
    this.upIv = upIv;
    this.yearsEt = yearsEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGongjijinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is created without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGongjijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets parent provide layout params, but makes inflate
    // return the item's own root, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_gongjijin, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGongjijinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemGongjijinBinding((LinearLayout) rootView, amountEt, bjLl, bjV, bxV, bxlLl,
          rateEt, upIv, yearsEt);
    }
    // id keeps the value of the failed step. For example, with amountEt, bjLl and bjV present but
    // bxV missing, the message names bxV, even if later ids are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
