/*
 * Gives typed access to the views of the web2 page. inflate creates activity_web2 and hands its
 * root to bind, which resolves back_rl, contentTv, pageTitleTV, titleHIntTv, top_rl and viewTop by
 * id. bind then either returns a binding or throws NullPointerException. The fields are final, so
 * a binding keeps the views it was built with for its whole life.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * Binding for R.layout.activity_web2 with a LinearLayout root and six required child views, none
 * null once bind() returns.
 */
public final class ActivityWeb2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final TextView titleHIntTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * The constructor is private, so bind is the only way to build a binding and every instance has
   * passed all six lookups.
   */
  private ActivityWeb2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull TextView contentTv, @NonNull TextView pageTitleTV, @NonNull TextView titleHIntTv,
      @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.contentTv = contentTv;
    this.pageTitleTV = pageTitleTV;
    this.titleHIntTv = titleHIntTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the binding holds the layout root, not the parent;
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and the first missing id is the one reported below.
    missingId: {
      // findChildViewById checks the root's children and their subtrees but never the root itself,
      // so an id placed on the root counts as missing.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.titleHIntTv;
      TextView titleHIntTv = ViewBindings.findChildViewById(rootView, id);
      if (titleHIntTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // viewTop is taken as a plain View, so a view of any type with that id passes; the typed
      // lookups above would throw ClassCastException on a type mismatch.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The three TextView arguments
      // must keep the constructor's order, since swapping them would still compile.
      return new ActivityWeb2Binding((LinearLayout) rootView, backRl, contentTv, pageTitleTV,
          titleHIntTv, topRl, viewTop);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:id/name form, which names the layout
    // element that must be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
