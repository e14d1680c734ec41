/*
 * Wraps the fragment_table1 layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each of the seventeen required children by id in a fixed order and hands them all to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. A binding
 * only stores references and never reassigns them, so one instance stays tied to one tree, and a
 * missing id makes bind throw rather than return a partial binding.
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

public final class FragmentTable1Binding implements ViewBinding {
  /**
   * The root of the tree; it is the view bind received, cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FeiHintTv;

  /**
   * jl1 to jl3 and zn1 to zn3 are six RelativeLayouts, each found by its own id; this class only
   * stores them and sets nothing on them.
   */
  @NonNull
  public final RelativeLayout jl1;

  @NonNull
  public final RelativeLayout jl2;

  @NonNull
  public final RelativeLayout jl3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout zn1;

  @NonNull
  public final RelativeLayout zn2;

  @NonNull
  public final RelativeLayout zn3;

  /**
   * zs1 through zs8 are eight LinearLayouts looked up one by one in bind; none of them is
   * optional.
   */
  @NonNull
  public final LinearLayout zs1;

  @NonNull
  public final LinearLayout zs2;

  @NonNull
  public final LinearLayout zs3;

  @NonNull
  public final LinearLayout zs4;

  @NonNull
  public final LinearLayout zs5;

  @NonNull
  public final LinearLayout zs6;

  @NonNull
  public final LinearLayout zs7;

  @NonNull
  public final LinearLayout zs8;

  /**
   * Typed only as View, so a caller needing a subclass's methods must cast it.
   */
  @NonNull
  public final View ztlView;

  /**
   * Private so every instance comes from bind, which has already checked that no argument is null.
   */
  private FragmentTable1Binding(@NonNull LinearLayout rootView, @NonNull TextView FeiHintTv,
      @NonNull RelativeLayout jl1, @NonNull RelativeLayout jl2, @NonNull RelativeLayout jl3,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout zn1, @NonNull RelativeLayout zn2,
      @NonNull RelativeLayout zn3, @NonNull LinearLayout zs1, @NonNull LinearLayout zs2,
      @NonNull LinearLayout zs3, @NonNull LinearLayout zs4, @NonNull LinearLayout zs5,
      @NonNull LinearLayout zs6, @NonNull LinearLayout zs7, @NonNull LinearLayout zs8,
      @NonNull View ztlView) {
    this.rootView = rootView;
    this.FeiHintTv = FeiHintTv;
    this.jl1 = jl1;
    this.jl2 = jl2;
    this.jl3 = jl3;
    this.scrollView = scrollView;
    this.zn1 = zn1;
    this.zn2 = zn2;
    this.zn3 = zn3;
    this.zs1 = zs1;
    this.zs2 = zs2;
    this.zs3 = zs3;
    this.zs4 = zs4;
    this.zs5 = zs5;
    this.zs6 = zs6;
    this.zs7 = zs7;
    this.zs8 = zs8;
    this.ztlView = ztlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTable1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTable1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // view is the layout's own root rather than the parent; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_table1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTable1Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any lookup returning null breaks out of this labeled block and skips the constructor; ids
    // are checked in the order written, so a tree lacking jl2 stops there and never looks up jl3
    // or later, and only that first missing id is reported.
    missingId: {
      id = R.id.FeiHintTv;
      TextView FeiHintTv = ViewBindings.findChildViewById(rootView, id);
      if (FeiHintTv == null) {
        break missingId;
      }

      id = R.id.jl1;
      RelativeLayout jl1 = ViewBindings.findChildViewById(rootView, id);
      if (jl1 == null) {
        break missingId;
      }

      id = R.id.jl2;
      RelativeLayout jl2 = ViewBindings.findChildViewById(rootView, id);
      if (jl2 == null) {
        break missingId;
      }

      id = R.id.jl3;
      RelativeLayout jl3 = ViewBindings.findChildViewById(rootView, id);
      if (jl3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zn1;
      RelativeLayout zn1 = ViewBindings.findChildViewById(rootView, id);
      if (zn1 == null) {
        break missingId;
      }

      id = R.id.zn2;
      RelativeLayout zn2 = ViewBindings.findChildViewById(rootView, id);
      if (zn2 == null) {
        break missingId;
      }

      id = R.id.zn3;
      RelativeLayout zn3 = ViewBindings.findChildViewById(rootView, id);
      if (zn3 == null) {
        break missingId;
      }

      id = R.id.zs1;
      LinearLayout zs1 = ViewBindings.findChildViewById(rootView, id);
      if (zs1 == null) {
        break missingId;
      }

      id = R.id.zs2;
      LinearLayout zs2 = ViewBindings.findChildViewById(rootView, id);
      if (zs2 == null) {
        break missingId;
      }

      id = R.id.zs3;
      LinearLayout zs3 = ViewBindings.findChildViewById(rootView, id);
      if (zs3 == null) {
        break missingId;
      }

      id = R.id.zs4;
      LinearLayout zs4 = ViewBindings.findChildViewById(rootView, id);
      if (zs4 == null) {
        break missingId;
      }

      id = R.id.zs5;
      LinearLayout zs5 = ViewBindings.findChildViewById(rootView, id);
      if (zs5 == null) {
        break missingId;
      }

      id = R.id.zs6;
      LinearLayout zs6 = ViewBindings.findChildViewById(rootView, id);
      if (zs6 == null) {
        break missingId;
      }

      id = R.id.zs7;
      LinearLayout zs7 = ViewBindings.findChildViewById(rootView, id);
      if (zs7 == null) {
        break missingId;
      }

      id = R.id.zs8;
      LinearLayout zs8 = ViewBindings.findChildViewById(rootView, id);
      if (zs8 == null) {
        break missingId;
      }

      id = R.id.ztlView;
      View ztlView = ViewBindings.findChildViewById(rootView, id);
      if (ztlView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new FragmentTable1Binding((LinearLayout) rootView, FeiHintTv, jl1, jl2, jl3, scrollView,
          zn1, zn2, zn3, zs1, zs2, zs3, zs4, zs5, zs6, zs7, zs8, ztlView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers handling layout mismatches must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
