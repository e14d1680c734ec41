/*
 * Wraps the item_fee_month layout so callers get its views as typed fields instead of repeated id
 * lookups. Both inflate overloads inflate the layout and pass the result to bind, which is also
 * the entry point for a root inflated elsewhere. bind finds amountTv, itemLl and monthTv below the
 * root and returns a binding only if all three exist; otherwise it throws and names the missing
 * id.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemFeeMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView monthTv;

  private ItemFeeMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTv,
      @NonNull LinearLayout itemLl, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.itemLl = itemLl;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets parent supply layout params, but makes inflate
    // return the new root instead of parent. bind needs that root, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_fee_month, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.itemLl;
      LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLl == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemFeeMonthBinding((RelativeLayout) rootView, amountTv, itemLl, monthTv);
    }
    // id still holds the lookup that failed. For example, if amountTv is found but itemLl is not,
    // the message ends with the resource name of itemLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
