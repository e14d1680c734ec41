/*
 * Holds typed references to the six child views of the frag_about layout, whose root is a
 * ConstraintLayout. Besides platform TextViews it binds a WActionBar and a RoundedImageView, both
 * library widget classes that must be present at runtime. inflate creates the tree and delegates
 * to bind. bind checks each id in turn and throws on the first absent one, so the private
 * constructor only runs once every view has been found.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.WActionBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final TextView contactInformationTV;

  @NonNull
  public final TextView html;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView version;

  /**
   * Four of the parameters are TextViews, so this order must stay in step with the call in bind. A
   * swap would compile but bind, for example, name to the version view.
   */
  private FragAboutBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull TextView contactInformationTV, @NonNull TextView html,
      @NonNull RoundedImageView icon, @NonNull TextView name, @NonNull TextView version) {
    this.rootView = rootView;
    this.action = action;
    this.contactInformationTV = contactInformationTV;
    this.html = html;
    this.icon = icon;
    this.name = name;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without LayoutParams from any container until it is added to
   * one.
   */
  @NonNull
  public static FragAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root; the parent, if given, is
    // used only for LayoutParams unless attachToParent triggers the addView below.
    View root = inflater.inflate(R.layout.frag_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // Lookups run in declared order. If both html and icon are missing, the break at html ends the
    // search, so the message names only html.
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.contactInformationTV;
      TextView contactInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTV == null) {
        break missingId;
      }

      id = R.id.html;
      TextView html = ViewBindings.findChildViewById(rootView, id);
      if (html == null) {
        break missingId;
      }

      id = R.id.icon;
      // The found view must be a RoundedImageView or a subclass; a plain ImageView with this id in
      // the layout would throw ClassCastException at this assignment.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's declared
      // return type.
      return new FragAboutBinding((ConstraintLayout) rootView, action, contactInformationTV, html,
          icon, name, version);
    }
    // Reached only by a break, so id is the first lookup that returned null, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
