/*
 * Holds typed references to the five child views of the activity_zhinan layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind checks every id before
 * calling the private constructor, so a returned binding never carries a null field, and the same
 * holds when bind is called on a tree inflated elsewhere.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityZhinanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * The argument order must match the call at the end of bind. backRl and topRl share a type, so
   * swapping them would compile but point each field at the other view.
   */
  private ActivityZhinanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView pageTitleTV, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.pageTitleTV = pageTitleTV;
    this.recyclerView = recyclerView;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhinanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhinanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root rather than the parent. The
    // root is added to the parent afterwards, only when requested.
    View root = inflater.inflate(R.layout.activity_zhinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhinanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityZhinanBinding((RelativeLayout) rootView, backRl, pageTitleTV, recyclerView,
          topRl, viewTop);
    }
    // Reached only through a break, with id still set to the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
