/*
 * Gives typed access to the views of the activity_addzhangdan layout. inflate creates the layout
 * and hands its root to bind, which looks up eighteen child views by id. It passes them, with the
 * root cast to LinearLayout, into the private constructor, so a binding exists only when every
 * view was found. All fields are final and set once, so a binding reflects the view tree as it was
 * when bind ran.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityAddzhangdanBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addZpIv;

  @NonNull
  public final RelativeLayout addzpRl;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final LinearLayout categoryRl;

  @NonNull
  public final RelativeLayout dianFeiRl;

  @NonNull
  public final TextView dianFeiTv;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout ranQiRl;

  @NonNull
  public final TextView ranQiTv;

  @NonNull
  public final RelativeLayout shuiFeiRl;

  @NonNull
  public final TextView shuiFeiTv;

  @NonNull
  public final RelativeLayout timeRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final ImageView zpIv;

  /**
   * Private, so instances come only from bind after every child was checked non-null; each
   * argument is stored unchanged in its matching field.
   */
  private ActivityAddzhangdanBinding(@NonNull LinearLayout rootView, @NonNull ImageView addZpIv,
      @NonNull RelativeLayout addzpRl, @NonNull EditText amountEt, @NonNull RelativeLayout backRl,
      @NonNull LinearLayout categoryRl, @NonNull RelativeLayout dianFeiRl,
      @NonNull TextView dianFeiTv, @NonNull RelativeLayout okRl, @NonNull TextView pageTitleTV,
      @NonNull RelativeLayout ranQiRl, @NonNull TextView ranQiTv, @NonNull RelativeLayout shuiFeiRl,
      @NonNull TextView shuiFeiTv, @NonNull RelativeLayout timeRl, @NonNull TextView timeTv,
      @NonNull RelativeLayout topRl, @NonNull View viewTop, @NonNull ImageView zpIv) {
    this.rootView = rootView;
    this.addZpIv = addZpIv;
    this.addzpRl = addzpRl;
    this.amountEt = amountEt;
    this.backRl = backRl;
    this.categoryRl = categoryRl;
    this.dianFeiRl = dianFeiRl;
    this.dianFeiTv = dianFeiTv;
    this.okRl = okRl;
    this.pageTitleTV = pageTitleTV;
    this.ranQiRl = ranQiRl;
    this.ranQiTv = ranQiTv;
    this.shuiFeiRl = shuiFeiRl;
    this.shuiFeiTv = shuiFeiTv;
    this.timeRl = timeRl;
    this.timeTv = timeTv;
    this.topRl = topRl;
    this.viewTop = viewTop;
    this.zpIv = zpIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddzhangdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddzhangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_addzhangdan, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddzhangdanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id; reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.addZpIv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order; the result type is inferred from the variable,
      // so a view of another class with this id fails the cast.
      ImageView addZpIv = ViewBindings.findChildViewById(rootView, id);
      if (addZpIv == null) {
        break missingId;
      }

      id = R.id.addzpRl;
      RelativeLayout addzpRl = ViewBindings.findChildViewById(rootView, id);
      if (addzpRl == null) {
        break missingId;
      }

      id = R.id.amountEt;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      // The resource names back_rl and top_rl use underscores while the fields are camelCase;
      // renaming a field does not change which id is looked up.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      LinearLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
      if (categoryRl == null) {
        break missingId;
      }

      id = R.id.dianFeiRl;
      RelativeLayout dianFeiRl = ViewBindings.findChildViewById(rootView, id);
      if (dianFeiRl == null) {
        break missingId;
      }

      id = R.id.dianFeiTv;
      TextView dianFeiTv = ViewBindings.findChildViewById(rootView, id);
      if (dianFeiTv == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.ranQiRl;
      RelativeLayout ranQiRl = ViewBindings.findChildViewById(rootView, id);
      if (ranQiRl == null) {
        break missingId;
      }

      id = R.id.ranQiTv;
      TextView ranQiTv = ViewBindings.findChildViewById(rootView, id);
      if (ranQiTv == null) {
        break missingId;
      }

      id = R.id.shuiFeiRl;
      RelativeLayout shuiFeiRl = ViewBindings.findChildViewById(rootView, id);
      if (shuiFeiRl == null) {
        break missingId;
      }

      id = R.id.shuiFeiTv;
      TextView shuiFeiTv = ViewBindings.findChildViewById(rootView, id);
      if (shuiFeiTv == null) {
        break missingId;
      }

      id = R.id.timeRl;
      RelativeLayout timeRl = ViewBindings.findChildViewById(rootView, id);
      if (timeRl == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.zpIv;
      ImageView zpIv = ViewBindings.findChildViewById(rootView, id);
      if (zpIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAddzhangdanBinding((LinearLayout) rootView, addZpIv, addzpRl, amountEt,
          backRl, categoryRl, dianFeiRl, dianFeiTv, okRl, pageTitleTV, ranQiRl, ranQiTv, shuiFeiRl,
          shuiFeiTv, timeRl, timeTv, topRl, viewTop, zpIv);
    }
    // Reached only through a break; for example, if addZpIv and addzpRl are found but amountEt is
    // not, id is R.id.amountEt here and getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
