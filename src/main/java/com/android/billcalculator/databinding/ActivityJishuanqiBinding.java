/*
 * Collects the nine views of the activity_jishuanqi layout into one object, among them two
 * HorizontalScrollView containers, a RecyclerView and several TextViews. inflate builds the tree
 * and forwards its root to bind. bind checks each id in turn and either constructs the binding or
 * throws an exception naming the first id it could not find. Callers then read the public final
 * fields directly, and getRoot returns the same root that bind received.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityJishuanqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TScrollView and hScrollView share the HorizontalScrollView type, and only the id used in bind
   * tells them apart, so swapping those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final HorizontalScrollView TScrollView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final TextView pageTitleTV;

  /**
   * Stored exactly as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public static ActivityJishuanqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJishuanqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root's layout_ attributes resolve
    // against the parent before the root is added.
    View root = inflater.inflate(R.layout.activity_jishuanqi, parent, false);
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

  private ActivityJishuanqiBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView TScrollView, @NonNull RelativeLayout backRl,
      @NonNull HorizontalScrollView hScrollView, @NonNull TextView inputTv,
      @NonNull TextView pageTitleTV, @NonNull RecyclerView recyclerview,
      @NonNull TextView resultTv, @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.TScrollView = TScrollView;
    this.backRl = backRl;
    this.hScrollView = hScrollView;
    this.inputTv = inputTv;
    this.pageTitleTV = pageTitleTV;
    this.recyclerview = recyclerview;
    this.resultTv = resultTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityJishuanqiBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order; the first null breaks to the shared error path, so
    // none of the later views is searched for.
    missingId: {
      id = R.id.TScrollView;
      HorizontalScrollView TScrollView = ViewBindings.findChildViewById(rootView, id);
      if (TScrollView == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.inputTv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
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

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ActivityJishuanqiBinding((RelativeLayout) rootView, TScrollView, backRl,
          hScrollView, inputTv, pageTitleTV, recyclerview, resultTv, topRl, viewTop);
    }
    // getResourceName gives a name like package:id/resultTv, so when only resultTv is missing the
    // message ends with that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
