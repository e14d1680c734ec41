/*
 * Holds the seven views of the activity_jishiqiwork layout, found once by bind and kept in final
 * fields for the lifetime of the binding. inflate is the usual entry: it creates the tree and
 * passes its root to bind. The binding sets no text, images or listeners, leaving that to whoever
 * uses it. The root must be a RelativeLayout because bind casts it.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityJishiqiworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.TimeTv; renaming that id in the layout means changing this field and its
   * lookup in bind together.
   */
  @NonNull
  public final TextView TimeTv;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public static ActivityJishiqiworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJishiqiworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so that inflate returns the inflated
    // root itself and not parent.
    View root = inflater.inflate(R.layout.activity_jishiqiwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityJishiqiworkBinding(@NonNull RelativeLayout rootView, @NonNull TextView TimeTv,
      @NonNull RelativeLayout backRl, @NonNull ImageView closeIv, @NonNull ImageView startIv,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.TimeTv = TimeTv;
    this.backRl = backRl;
    this.closeIv = closeIv;
    this.startIv = startIv;
    this.titleTv = titleTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityJishiqiworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // TimeTv is checked first, so if it and any later view are both absent, the error names
      // TimeTv.
      id = R.id.TimeTv;
      TextView TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (TimeTv == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.startIv;
      ImageView startIv = ViewBindings.findChildViewById(rootView, id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Arguments follow the same order as the lookups above, and each reference passed here has
      // already passed its null check.
      return new ActivityJishiqiworkBinding((RelativeLayout) rootView, TimeTv, backRl, closeIv,
          startIv, titleTv, topRl, viewTop);
    }
    // The thrown NullPointerException carries the resource name of the missing id, for example one
    // ending in id/closeIv when only closeIv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
