/*
 * Inflates the frag_complain layout and wraps its root ConstraintLayout together with a WActionBar
 * and a RecyclerView found by id. inflate routes through bind, which also works on a view inflated
 * elsewhere; bind fails fast with a NullPointerException naming the first absent id.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.WActionBar;

public final class FragComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static FragComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to produce layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_complain, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and cast.
    return rootView;
  }

  private FragComplainBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.action = action;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragComplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Looked up among rootView's descendants; if it is absent, id already names recyclerView for
      // the message below.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragComplainBinding((ConstraintLayout) rootView, action, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
