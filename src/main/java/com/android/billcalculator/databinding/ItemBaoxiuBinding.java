/*
 * Binds item_baoxiu, a RelativeLayout root with one required TextView, contentTv. inflate builds
 * the tree and bind looks up contentTv. bind then either returns the binding or throws a
 * NullPointerException naming the id when that view is absent.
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

public final class ItemBaoxiuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  private ItemBaoxiuBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoxiuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoxiuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; parent only supplies layout params unless
    // attachToParent leads to addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_baoxiu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoxiuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this labeled block either reaches the constructor or breaks with id
    // still set to contentTv.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBaoxiuBinding((RelativeLayout) rootView, contentTv);
    }
    // Builds the message from the resource name, not the raw number, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
