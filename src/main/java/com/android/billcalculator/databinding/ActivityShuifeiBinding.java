/*
 * Gives typed access to the views of the activity_shuifei layout under a LinearLayout root,
 * including four nested bindings for its included layouts. The ids and their lookup order are the
 * same as in ActivityRanqiBinding; only the included binding types differ. inflate creates the
 * tree and calls bind. bind checks seventeen ids one after another, wraps each include as soon as
 * it is found, and throws a NullPointerException naming the first id that is absent.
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

public final class ActivityShuifeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  /**
   * A binding object for the included layout rather than a View. The include view with id
   * dyInclude is wrapped by ItemSfShuiBinding.bind before it is stored here.
   */
  @NonNull
  public final ItemSfShuiBinding dyInclude;

  @NonNull
  public final ItemSfShuifeiResultBinding dyResultInclude;

  @NonNull
  public final RelativeLayout dyRl;

  @NonNull
  public final TextView dyTv;

  /**
   * Declared as plain View, so the lookup only requires that some view carry the id fenView,
   * whatever its class.
   */
  @NonNull
  public final View fenView;

  /**
   * The jt counterpart of dyInclude, wrapped by ItemSfJietiShuifeiBinding.bind; its result
   * counterpart follows in jtResultInclude.
   */
  @NonNull
  public final ItemSfJietiShuifeiBinding jtInclude;

  @NonNull
  public final ItemSfJietiResultShuifeiBinding jtResultInclude;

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
   * Private; only bind calls it, after all seventeen lookups and the four include wrappings have
   * succeeded.
   */
  private ActivityShuifeiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull ItemSfShuiBinding dyInclude, @NonNull ItemSfShuifeiResultBinding dyResultInclude,
      @NonNull RelativeLayout dyRl, @NonNull TextView dyTv, @NonNull View fenView,
      @NonNull ItemSfJietiShuifeiBinding jtInclude,
      @NonNull ItemSfJietiResultShuifeiBinding jtResultInclude, @NonNull RelativeLayout jtRl,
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
  public static ActivityShuifeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuifeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shuifei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuifeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break out of this block carries the id that failed
    // to the error message below.
    missingId: {
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.dyInclude;
      // Fetched as a plain View because its concrete type is set by the included layout; a null
      // result aborts before any wrapping is attempted.
      View dyInclude = ViewBindings.findChildViewById(rootView, id);
      if (dyInclude == null) {
        break missingId;
      }
      // Wrapped right after the null check. If a later lookup fails, this nested binding is
      // dropped together with the other views found so far.
      ItemSfShuiBinding binddyInclude = ItemSfShuiBinding.bind(dyInclude);

      id = R.id.dyResultInclude;
      View dyResultInclude = ViewBindings.findChildViewById(rootView, id);
      if (dyResultInclude == null) {
        break missingId;
      }
      ItemSfShuifeiResultBinding binddyResultInclude = ItemSfShuifeiResultBinding.bind(dyResultInclude);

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
      ItemSfJietiShuifeiBinding bindjtInclude = ItemSfJietiShuifeiBinding.bind(jtInclude);

      id = R.id.jtResultInclude;
      View jtResultInclude = ViewBindings.findChildViewById(rootView, id);
      if (jtResultInclude == null) {
        break missingId;
      }
      ItemSfJietiResultShuifeiBinding bindjtResultInclude = ItemSfJietiResultShuifeiBinding.bind(jtResultInclude);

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
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.tabRl;
      LinearLayout tabRl = ViewBindings.findChildViewById(rootView, id);
      if (tabRl == null) {
        break missingId;
      }

      // The layout id is top_rl while the field is topRl, so a rename in the layout must be
      // matched here.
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

      // Casts the root to LinearLayout; a layout whose top element has another type fails here
      // with ClassCastException.
      return new ActivityShuifeiBinding((LinearLayout) rootView, backRl, binddyInclude,
          binddyResultInclude, dyRl, dyTv, fenView, bindjtInclude, bindjtResultInclude, jtRl, jtTv,
          okRl, okTv, pageTitleTV, rootScrollView, tabRl, topRl, viewTop);
    }
    // For example, if everything up to dyTv is present but fenView is not, id equals R.id.fenView
    // and the message ends in id/fenView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
