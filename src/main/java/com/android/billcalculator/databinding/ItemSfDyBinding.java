/*
 * Binds the item_sf_dy layout to two EditTexts, danJiaEt and yongDianLiangEt, under a
 * RelativeLayout root. inflate builds the views and then calls bind, and bind also works on a root
 * that is already inflated; either way the same lookups and failure rule apply.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemSfDyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText danJiaEt;

  @NonNull
  public final EditText yongDianLiangEt;

  private ItemSfDyBinding(@NonNull RelativeLayout rootView, @NonNull EditText danJiaEt,
      @NonNull EditText yongDianLiangEt) {
    this.rootView = rootView;
    this.danJiaEt = danJiaEt;
    this.yongDianLiangEt = yongDianLiangEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfDyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached; addView below attaches it only on request and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_sf_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfDyBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched only beneath this root, so sharing id names with other layouts cannot pick
    // up their views.
    missingId: {
      id = R.id.danJiaEt;
      EditText danJiaEt = ViewBindings.findChildViewById(rootView, id);
      if (danJiaEt == null) {
        break missingId;
      }

      id = R.id.yongDianLiangEt;
      EditText yongDianLiangEt = ViewBindings.findChildViewById(rootView, id);
      if (yongDianLiangEt == null) {
        break missingId;
      }

      return new ItemSfDyBinding((RelativeLayout) rootView, danJiaEt, yongDianLiangEt);
    }
    // id holds the last id tried, which is the missing one; if only danJiaEt was found, it is
    // yongDianLiangEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
