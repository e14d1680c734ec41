/*
 * Wraps the item_popupwindow_lvjing layout, exposing the RelativeLayout root, two RelativeLayout
 * children closeRl and okRl, and a RecyclerView. Both inflate overloads inflate the layout and
 * call bind, which also accepts a root inflated elsewhere. bind looks up closeRl, okRl, then
 * recyclerView, and returns a binding only when all three exist. Otherwise it throws and names the
 * id at which the chain stopped.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ItemPopupwindowLvjingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeRl;

  @NonNull
  public final RelativeLayout okRl;

  /**
   * Exposed as found. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemPopupwindowLvjingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeRl, @NonNull RelativeLayout okRl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeRl = closeRl;
    this.okRl = okRl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowLvjingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowLvjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root instead of parent, and parent still provides layout
    // params. This is why attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_popupwindow_lvjing, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowLvjingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.closeRl;
      RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
      if (closeRl == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemPopupwindowLvjingBinding((RelativeLayout) rootView, closeRl, okRl,
          recyclerView);
    }
    // For example, with closeRl present and okRl missing, the message names okRl, regardless of
    // whether recyclerView exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
