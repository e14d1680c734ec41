/*
 * Gives typed access to the views of the activity_dianfei layout, including four included
 * sub-layouts that get their own bindings. bind looks up each child of the LinearLayout root in
 * declaration order. For an include, it finds the include's view by the include's id and wraps it
 * with that layout's bind, so a missing view inside an include fails there before later outer ids
 * are checked. The private constructor receives only views and sub-bindings that were all found,
 * so every public field of a returned binding is non-null.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityDianfeiBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; rootScrollView is a child found beneath it, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * Sub-binding made by ItemSfDyBinding.bind from the view with id dyInclude; the included views
   * are reached through it rather than as fields here.
   */
  @NonNull
  public final ItemSfDyBinding dyInclude;

  @NonNull
  public final ItemSfDyResultBinding dyResultInclude;

  @NonNull
  public final RelativeLayout dyRl;

  @NonNull
  public final TextView dyTv;

  /**
   * Typed as plain View, so any widget with the fenView id satisfies the lookup.
   */
  @NonNull
  public final View fenView;

  @NonNull
  public final ItemSfJietiBinding jtInclude;

  @NonNull
  public final ItemSfJietiResultBinding jtResultInclude;

  @NonNull
  public final RelativeLayout jtRl;

  @NonNull
  public final TextView jtTv;

  @NonNull
  public final RelativeLayout okRl;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final LinearLayout tabRl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View viewTop;

  /**
   * Private; only bind calls it, with every argument already checked non-null.
   */
  private ActivityDianfeiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backRl, @NonNull ItemSfDyBinding dyInclude,
      @NonNull ItemSfDyResultBinding dyResultInclude, @NonNull RelativeLayout dyRl,
      @NonNull TextView dyTv, @NonNull View fenView, @NonNull ItemSfJietiBinding jtInclude,
      @NonNull ItemSfJietiResultBinding jtResultInclude, @NonNull RelativeLayout jtRl,
      @NonNull TextView jtTv, @NonNull RelativeLayout okRl, @NonNull TextView okTv,
      @NonNull TextView pageTitleTV, @NonNull ScrollView rootScrollView,
      @NonNull LinearLayout tabRl, @NonNull RelativeLayout topRl, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.dyInclude = dyInclude;
    this.dyResultInclude = dyResultInclude;
    this.dyRl = dyRl;
    this.dyTv = dyTv;
    this.fenView = fenView;
    this.jtInclude = jtInclude;
    this.jtResultInclude = jtResultInclude;
    this.jtRl = jtRl;
    this.jtTv = jtTv;
    this.okRl = okRl;
    this.okTv = okTv;
    this.pageTitleTV = pageTitleTV;
    this.rootScrollView = rootScrollView;
    this.tabRl = tabRl;
    this.topRl = topRl;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDianfeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDianfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_dianfei, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDianfeiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out of this block with id set to the view that was missing.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.dyInclude;
      // Looked up as a plain View and then handed whole to ItemSfDyBinding.bind, which builds the
      // sub-binding from it.
      View dyInclude = ViewBindings.findChildViewById(rootView, id);
      if (dyInclude == null) {
        break missingId;
      }
      // If ItemSfDyBinding.bind throws, the exception leaves this method directly and the outer
      // missing-id message below is never built.
      ItemSfDyBinding binding_dyInclude = ItemSfDyBinding.bind(dyInclude);

      id = R.id.dyResultInclude;
      View dyResultInclude = ViewBindings.findChildViewById(rootView, id);
      if (dyResultInclude == null) {
        break missingId;
      }
      ItemSfDyResultBinding binding_dyResultInclude = ItemSfDyResultBinding.bind(dyResultInclude);

      id = R.id.dyRl;
      RelativeLayout dyRl = ViewBindings.findChildViewById(rootView, id);
      if (dyRl == null) {
        break missingId;
      }

      id = R.id.dyTv;
      TextView dyTv = ViewBindings.findChildViewById(rootView, id);
      if (dyTv == null) {
        break missingId;
      }

      id = R.id.fenView;
      View fenView = ViewBindings.findChildViewById(rootView, id);
      if (fenView == null) {
        break missingId;
      }

      id = R.id.jtInclude;
      View jtInclude = ViewBindings.findChildViewById(rootView, id);
      if (jtInclude == null) {
        break missingId;
      }
      // Same pattern as the dy includes: the jt include view is found first, then bound by its own
      // binding class.
      ItemSfJietiBinding binding_jtInclude = ItemSfJietiBinding.bind(jtInclude);

      id = R.id.jtResultInclude;
      View jtResultInclude = ViewBindings.findChildViewById(rootView, id);
      if (jtResultInclude == null) {
        break missingId;
      }
      ItemSfJietiResultBinding binding_jtResultInclude = ItemSfJietiResultBinding.bind(jtResultInclude);

      id = R.id.jtRl;
      RelativeLayout jtRl = ViewBindings.findChildViewById(rootView, id);
      if (jtRl == null) {
        break missingId;
      }

      id = R.id.jtTv;
      TextView jtTv = ViewBindings.findChildViewById(rootView, id);
      if (jtTv == null) {
        break missingId;
      }

      id = R.id.okRl;
      RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
      if (okRl == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pageTitleTV;
      TextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTV == null) {
        break missingId;
      }

      id = R.id.rootScrollView;
      // Found under the root like any other child, and findChildViewById skips the root, so the
      // scroll view cannot be the top view itself.
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.tabRl;
      LinearLayout tabRl = ViewBindings.findChildViewById(rootView, id);
      if (tabRl == null) {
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

      // Sub-bindings are passed in place of the raw include views; the cast requires the root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityDianfeiBinding((LinearLayout) rootView, backRl, binding_dyInclude,
          binding_dyResultInclude, dyRl, dyTv, fenView, binding_jtInclude, binding_jtResultInclude,
          jtRl, jtTv, okRl, okTv, pageTitleTV, rootScrollView, tabRl, topRl, viewTop);
    }
    // For example, if dyRl was found but dyTv was not, id holds R.id.dyTv and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
