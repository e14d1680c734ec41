/*
 * Holds typed references to the views of the activity_zhangdan layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands it to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up all twenty-three child views by id and
 * throws before construction if any is absent, so every public field of a returned binding is
 * non-null. The fields are final and are set once, in the private constructor.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class ActivityZhangdanBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final RelativeLayout adrl;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final TextView benAmountTv;

  @NonNull
  public final RelativeLayout benRl;

  @NonNull
  public final TextView benTypeTv;

  @NonNull
  public final RelativeLayout categoryRl;

  @NonNull
  public final RelativeLayout dianFeiRl;

  @NonNull
  public final TextView dianFeiTv;

  @NonNull
  public final TextView fyjl;

  @NonNull
  public final RelativeLayout jfjlRl;

  /**
   * Only the view is bound here. No adapter or layout manager is set, so the code holding the
   * binding must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView jfjlRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView pageTitleTV;

  @NonNull
  public final RelativeLayout ranQiRl;

  @NonNull
  public final TextView ranQiTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shuiFeiRl;

  @NonNull
  public final TextView shuiFeiTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RecyclerView tpjlRv;

  @NonNull
  public final TextView tupianjilu;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument. The
   * parameter order must match the call at the end of bind: many parameters share a type, so a
   * swap would compile and silently bind one field to another view.
   */
  private ActivityZhangdanBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTv,
      @NonNull RelativeLayout adrl, @NonNull RelativeLayout backRl,
      @NonNull TextView benAmountTv, @NonNull RelativeLayout benRl, @NonNull TextView benTypeTv,
      @NonNull RelativeLayout categoryRl, @NonNull RelativeLayout dianFeiRl,
      @NonNull TextView dianFeiTv, @NonNull TextView fyjl, @NonNull RelativeLayout jfjlRl,
      @NonNull RecyclerView jfjlRv, @NonNull TextView moreTv, @NonNull TextView pageTitleTV,
      @NonNull RelativeLayout ranQiRl, @NonNull TextView ranQiTv,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout shuiFeiRl,
      @NonNull TextView shuiFeiTv, @NonNull RelativeLayout topRl, @NonNull RecyclerView tpjlRv,
      @NonNull TextView tupianjilu, @NonNull View viewTop) {
    this.rootView = rootView;
    this.adTv = adTv;
    this.adrl = adrl;
    this.backRl = backRl;
    this.benAmountTv = benAmountTv;
    this.benRl = benRl;
    this.benTypeTv = benTypeTv;
    this.categoryRl = categoryRl;
    this.dianFeiRl = dianFeiRl;
    this.dianFeiTv = dianFeiTv;
    this.fyjl = fyjl;
    this.jfjlRl = jfjlRl;
    this.jfjlRv = jfjlRv;
    this.moreTv = moreTv;
    this.pageTitleTV = pageTitleTV;
    this.ranQiRl = ranQiRl;
    this.ranQiTv = ranQiTv;
    this.scrollView = scrollView;
    this.shuiFeiRl = shuiFeiRl;
    this.shuiFeiTv = shuiFeiTv;
    this.topRl = topRl;
    this.tpjlRv = tpjlRv;
    this.tupianjilu = tupianjilu;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not turned into LayoutParams
   * here. They take effect only once the root is added to some container.
   */
  @NonNull
  public static ActivityZhangdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the inflater returns this layout's
   * own root rather than the parent, while the parent is still used to build matching
   * LayoutParams. The root is added by hand afterwards, only when requested, and that path needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityZhangdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhangdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id. For example, if adTv is found
   * but adrl is not, control leaves the block at the adrl check, the message names adrl, and the
   * later ids are never checked.
   */
  @NonNull
  public static ActivityZhangdanBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The labeled block lets each failed check jump straight to the throw below, with id still
    // holding the failing id. The normal path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.adTv;
      // findChildViewById searches below the root and returns null when no view has the id, which
      // the check turns into a jump out of the block.
      TextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.adrl;
      RelativeLayout adrl = ViewBindings.findChildViewById(rootView, id);
      if (adrl == null) {
        break missingId;
      }

      // The layout id back_rl, with an underscore, maps to the field backRl, and top_rl maps to
      // topRl the same way. Renaming either id in the layout means changing the R reference here.
      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.benAmountTv;
      TextView benAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (benAmountTv == null) {
        break missingId;
      }

      id = R.id.benRl;
      RelativeLayout benRl = ViewBindings.findChildViewById(rootView, id);
      if (benRl == null) {
        break missingId;
      }

      id = R.id.benTypeTv;
      TextView benTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (benTypeTv == null) {
        break missingId;
      }

      id = R.id.categoryRl;
      RelativeLayout categoryRl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fyjl;
      TextView fyjl = ViewBindings.findChildViewById(rootView, id);
      if (fyjl == null) {
        break missingId;
      }

      id = R.id.jfjlRl;
      RelativeLayout jfjlRl = ViewBindings.findChildViewById(rootView, id);
      if (jfjlRl == null) {
        break missingId;
      }

      id = R.id.jfjlRv;
      RecyclerView jfjlRv = ViewBindings.findChildViewById(rootView, id);
      if (jfjlRv == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.tpjlRv;
      RecyclerView tpjlRv = ViewBindings.findChildViewById(rootView, id);
      if (tpjlRv == null) {
        break missingId;
      }

      id = R.id.tupianjilu;
      TextView tupianjilu = ViewBindings.findChildViewById(rootView, id);
      if (tupianjilu == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A different root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityZhangdanBinding((RelativeLayout) rootView, adTv, adrl, backRl, benAmountTv,
          benRl, benTypeTv, categoryRl, dianFeiRl, dianFeiTv, fyjl, jfjlRl, jfjlRv, moreTv,
          pageTitleTV, ranQiRl, ranQiTv, scrollView, shuiFeiRl, shuiFeiTv, topRl, tpjlRv, tupianjilu,
          viewTop);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id as
    // written in resources instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so no partly filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
