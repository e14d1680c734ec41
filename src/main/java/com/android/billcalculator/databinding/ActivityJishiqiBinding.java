/*
 * Binds the eight child views of the activity_jishiqi layout, three of them NumberWheelView
 * widgets, to final fields of one object built by bind. inflate creates the view tree and passes
 * its root to bind; bind can also be called on a tree inflated elsewhere. Each lookup happens
 * once, so later field reads cost nothing. An absent id makes bind throw at once rather than leave
 * a field null.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.xxx.widget.NumberWheelView;

public final class ActivityJishiqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * The three NumberWheelView fields are found with the same call as the plain views, because
   * findChildViewById's generic return type yields this custom type without an explicit cast.
   */
  @NonNull
  public final NumberWheelView hhPicker;

  @NonNull
  public final NumberWheelView mmPicker;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final NumberWheelView ssPicker;

  /**
   * Declared as RelativeLayout, so the layout must give this id to a RelativeLayout or a subclass;
   * any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout timePickerLayout;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  @NonNull
  public static ActivityJishiqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJishiqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached but with the parent's layout params, and is then added to
    // parent only on request.
    View root = inflater.inflate(R.layout.activity_jishiqi, parent, false);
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

  private ActivityJishiqiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull NumberWheelView hhPicker, @NonNull NumberWheelView mmPicker,
      @NonNull RelativeLayout okRl, @NonNull NumberWheelView ssPicker,
      @NonNull RelativeLayout timePickerLayout, @NonNull RelativeLayout topRl,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.hhPicker = hhPicker;
    this.mmPicker = mmPicker;
    this.okRl = okRl;
    this.ssPicker = ssPicker;
    this.timePickerLayout = timePickerLayout;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityJishiqiBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view shares the single error path after this block; reaching the return means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.hhPicker;
      NumberWheelView hhPicker = ViewBindings.findChildViewById(rootView, id);
      if (hhPicker == null) {
        break missingId;
      }

      id = R.id.mmPicker;
      NumberWheelView mmPicker = ViewBindings.findChildViewById(rootView, id);
      if (mmPicker == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.ssPicker;
      NumberWheelView ssPicker = ViewBindings.findChildViewById(rootView, id);
      if (ssPicker == null) {
        break missingId;
      }

      id = R.id.timePickerLayout;
      RelativeLayout timePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLayout == null) {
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

      // rootView itself is never looked up by id; it is cast directly and becomes getRoot's
      // result.
      return new ActivityJishiqiBinding((RelativeLayout) rootView, backRl, hhPicker, mmPicker,
          okRl, ssPicker, timePickerLayout, topRl, viewTop);
    }
    // Only reached after a break, and id is assigned before the first possible break, so it always
    // holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
