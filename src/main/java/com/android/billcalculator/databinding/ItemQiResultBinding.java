/*
 * Binds the item_qi_result layout's three TextViews, danJiaValueTv, totalTv and yongDianValueTv,
 * together with its RelativeLayout root. Both inflate overloads end in bind, so there is one
 * lookup path and one failure rule. The binding only holds references, and callers set the text.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemQiResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView danJiaValueTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView yongDianValueTv;

  private ItemQiResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView danJiaValueTv,
      @NonNull TextView totalTv, @NonNull TextView yongDianValueTv) {
    this.rootView = rootView;
    this.danJiaValueTv = danJiaValueTv;
    this.totalTv = totalTv;
    this.yongDianValueTv = yongDianValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root is added to parent at most once, by the line
    // below.
    View root = inflater.inflate(R.layout.item_qi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; a layout lacking totalTv fails with
    // totalTv's name even if yongDianValueTv is absent too.
    missingId: {
      id = R.id.danJiaValueTv;
      TextView danJiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (danJiaValueTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.yongDianValueTv;
      TextView yongDianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yongDianValueTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view error.
      return new ItemQiResultBinding((RelativeLayout) rootView, danJiaValueTv, totalTv,
          yongDianValueTv);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
