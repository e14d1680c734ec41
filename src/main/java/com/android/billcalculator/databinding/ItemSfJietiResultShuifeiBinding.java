/*
 * Binds the eight views of item_sf_jieti_result_shuifei, the root and seven TextViews, to final
 * fields, so callers can fill in tier values without doing their own lookups. Both inflate
 * overloads build the layout from the resource and pass its root to bind. bind also works alone on
 * a root inflated elsewhere. bind looks up each ID under the root and builds the object only when
 * all seven are found. Otherwise it throws NullPointerException naming the ID, so a half-bound
 * instance never exists.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * Views of item_sf_jieti_result_shuifei: the price and amount shown for each of the three tiers, dang1 to dang3,
 * and the total. All seven are non-null after bind.
 */
public final class ItemSfJietiResultShuifeiBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout whose root is another
   * type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dang1DanJiaValueTv;

  @NonNull
  public final TextView dang1YongDianValueTv;

  @NonNull
  public final TextView dang2DanJiaValueTv;

  @NonNull
  public final TextView dang2YongDianValueTv;

  @NonNull
  public final TextView dang3DanJiaValueTv;

  @NonNull
  public final TextView dang3YongDianValueTv;

  @NonNull
  public final TextView totalTv;

  private ItemSfJietiResultShuifeiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dang1DanJiaValueTv,
      @NonNull TextView dang1YongDianValueTv,
      @NonNull TextView dang2DanJiaValueTv,
      @NonNull TextView dang2YongDianValueTv,
      @NonNull TextView dang3DanJiaValueTv,
      @NonNull TextView dang3YongDianValueTv,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.dang1DanJiaValueTv = dang1DanJiaValueTv;
    this.dang1YongDianValueTv = dang1YongDianValueTv;
    this.dang2DanJiaValueTv = dang2DanJiaValueTv;
    this.dang2YongDianValueTv = dang2YongDianValueTv;
    this.dang3DanJiaValueTv = dang3DanJiaValueTv;
    this.dang3YongDianValueTv = dang3YongDianValueTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfJietiResultShuifeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent layout params and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfJietiResultShuifeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attach is always false, so the single add below
    // decides whether the view is attached.
    View root = inflater.inflate(R.layout.item_sf_jieti_result_shuifei, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfJietiResultShuifeiBinding bind(@NonNull View rootView) {
    // id always holds the ID tried last, so after a break it names the view that was not found.
    int id;
    // The first missing view ends the search and is the one named in the exception.
    missingId: {
      id = R.id.dang1DanJiaValueTv;
      TextView dang1DanJiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang1DanJiaValueTv == null) {
        break missingId;
      }

      id = R.id.dang1YongDianValueTv;
      TextView dang1YongDianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang1YongDianValueTv == null) {
        break missingId;
      }

      id = R.id.dang2DanJiaValueTv;
      TextView dang2DanJiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang2DanJiaValueTv == null) {
        break missingId;
      }

      id = R.id.dang2YongDianValueTv;
      TextView dang2YongDianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang2YongDianValueTv == null) {
        break missingId;
      }

      id = R.id.dang3DanJiaValueTv;
      TextView dang3DanJiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang3DanJiaValueTv == null) {
        break missingId;
      }

      id = R.id.dang3YongDianValueTv;
      TextView dang3YongDianValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dang3YongDianValueTv == null) {
        break missingId;
      }

      // totalTv is the last lookup, so reaching the constructor means all seven IDs were found.
      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      return new ItemSfJietiResultShuifeiBinding((RelativeLayout) rootView, dang1DanJiaValueTv, dang1YongDianValueTv, dang2DanJiaValueTv,
          dang2YongDianValueTv, dang3DanJiaValueTv, dang3YongDianValueTv, totalTv);
    }
    // getResourceName gives the full name, for example com.android.billcalculator:id/totalTv when
    // only totalTv is absent, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
