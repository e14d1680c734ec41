/*
 * Binds the frag_info_collect layout: a LinearLayout with an action bar and three TitleView rows
 * bound as devices, use and user. inflate creates the tree and delegates to bind. bind requires
 * all four children and otherwise throws naming the first absent id.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.TitleView;
import com.weltetra.wslib.widget.WActionBar;

public final class FragInfoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final TitleView devices;

  @NonNull
  public final TitleView use;

  @NonNull
  public final TitleView user;

  @NonNull
  public static FragInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root are taken from parent if present; adding is done separately so
    // the same code serves both attach choices.
    View root = inflater.inflate(R.layout.frag_info_collect, parent, false);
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

  private FragInfoCollectBinding(@NonNull LinearLayout rootView, @NonNull WActionBar action,
      @NonNull TitleView devices, @NonNull TitleView use, @NonNull TitleView user) {
    this.rootView = rootView;
    this.action = action;
    this.devices = devices;
    this.use = use;
    this.user = user;
  }

  @NonNull
  public static FragInfoCollectBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.devices;
      TitleView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      // use and user are distinct ids; if use is missing the block breaks before user is tried, so
      // the message names id/use even if user is absent too.
      id = R.id.use;
      TitleView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.user;
      TitleView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // The three TitleView fields point to different views found under the same root.
      return new FragInfoCollectBinding((LinearLayout) rootView, action, devices, use, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
