/*
 * Binds the act_agentweb layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up the action bar and web content children by id. bind then hands both
 * children and the root to the private constructor. Callers read actionBar and webContent
 * directly, and getRoot returns the outer LinearLayout.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.WActionBar;

public final class ActAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WActionBar actionBar;

  @NonNull
  public final FrameLayout webContent;

  @NonNull
  public static ActAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while the add is left to the next step; parent must not be null when attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.act_agentweb, parent, false);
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

  private ActAgentwebBinding(@NonNull LinearLayout rootView, @NonNull WActionBar actionBar,
      @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.webContent = webContent;
  }

  @NonNull
  public static ActAgentwebBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of the view that was not found.
    int id;
    // A missing actionBar stops the checks before webContent is looked up, so the message names
    // only the first absent view.
    missingId: {
      id = R.id.actionBar;
      WActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.webContent;
      FrameLayout webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActAgentwebBinding((LinearLayout) rootView, actionBar, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
