/*
 * Inflates the frag_opinion layout, rooted at a LinearLayout, and binds a WActionBar, two
 * BLEditTexts and a SuperTextView by id. inflate delegates to bind, which resolves the four views
 * in order and either returns a filled holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLEditText;

public final class FragOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final BLEditText input;

  @NonNull
  public final BLEditText phone;

  @NonNull
  public final SuperTextView submit;

  @NonNull
  public static FragOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the inflater return the new root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.frag_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragOpinionBinding(@NonNull LinearLayout rootView, @NonNull WActionBar action,
      @NonNull BLEditText input, @NonNull BLEditText phone, @NonNull SuperTextView submit) {
    this.rootView = rootView;
    this.action = action;
    this.input = input;
    this.phone = phone;
    this.submit = submit;
  }

  @NonNull
  public static FragOpinionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // input and phone share the BLEditText type and differ only by id.
      id = R.id.input;
      BLEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.phone;
      BLEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit;
      SuperTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast fails if the layout's top element is not a LinearLayout.
      return new FragOpinionBinding((LinearLayout) rootView, action, input, phone, submit);
    }
    // id holds the value set just before the failed lookup, for example R.id.phone when phone is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
