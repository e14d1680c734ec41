/*
 * Binds the frag_logoff layout: a ConstraintLayout containing an action bar, a title, a text body
 * and a submit button. inflate turns the layout into views and passes the root to bind, which
 * resolves the four children in the order action, submit, text, title. bind creates the binding
 * only when every child is found. A missing id ends in a NullPointerException carrying its
 * resource name, not in a partly filled binding.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;

public final class FragLogoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final SuperTextView submit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller adds getRoot to a container later; with true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.frag_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragLogoffBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull SuperTextView submit, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.submit = submit;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragLogoffBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.submit;
      SuperTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragLogoffBinding((ConstraintLayout) rootView, action, submit, text, title);
    }
    // getResourceName turns the numeric id into a package:id/name string; for a missing submit
    // button the message ends in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
