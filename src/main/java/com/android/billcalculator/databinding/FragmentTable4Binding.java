/*
 * Binds fragment_table4, which exposes no child views, so the binding holds only the
 * RelativeLayout root. inflate builds that tree and bind wraps it without any id lookups.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.billcalculator.R;

public final class FragmentTable4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentTable4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTable4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTable4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_table4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTable4Binding bind(@NonNull View rootView) {
    // The only check bind makes: casting null would succeed, so without this a binding with a null
    // root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new FragmentTable4Binding((RelativeLayout) rootView);
  }
}
