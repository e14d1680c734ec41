/*
 * Gives typed access to the six EditText fields of item_sf_jieti_qi. inflate builds the layout and
 * passes its root to bind, which fetches each field by id. bind then either wraps the fields with
 * the root or throws NullPointerException naming the missing id. Callers read and write the
 * fields' text directly; this class holds no values of its own.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * Views of item_sf_jieti_qi: three pairs of EditTexts, dang1 to dang3, each pair made of a
 * DanJia and a YongDian field. All six are non-null after bind.
 */
public final class ItemSfJietiQiBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot() as a RelativeLayout, the same object that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText dang1DanJiaEt;

  @NonNull
  public final EditText dang1YongDianEt;

  @NonNull
  public final EditText dang2DanJiaEt;

  @NonNull
  public final EditText dang2YongDianEt;

  @NonNull
  public final EditText dang3DanJiaEt;

  @NonNull
  public final EditText dang3YongDianEt;

  /**
   * The constructor is private, so instances come only from bind and never hold a null field. The
   * argument order matches the field order, dang1 to dang3.
   */
  private ItemSfJietiQiBinding(@NonNull RelativeLayout rootView, @NonNull EditText dang1DanJiaEt,
      @NonNull EditText dang1YongDianEt, @NonNull EditText dang2DanJiaEt,
      @NonNull EditText dang2YongDianEt, @NonNull EditText dang3DanJiaEt,
      @NonNull EditText dang3YongDianEt) {
    this.rootView = rootView;
    this.dang1DanJiaEt = dang1DanJiaEt;
    this.dang1YongDianEt = dang1YongDianEt;
    this.dang2DanJiaEt = dang2DanJiaEt;
    this.dang2YongDianEt = dang2YongDianEt;
    this.dang3DanJiaEt = dang3DanJiaEt;
    this.dang3YongDianEt = dang3YongDianEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSfJietiQiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not turned into layout
    // params, which matters if the root is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSfJietiQiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false applies layout params from parent but leaves adding to
    // the branch below. The view is never attached twice.
    View root = inflater.inflate(R.layout.item_sf_jieti_qi, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSfJietiQiBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the field that failed.
    int id;
    // Six lookups run pair by pair, from dang1 to dang3. The first absent view ends the search and
    // its ID is reported. For example, if dang2DanJiaEt is missing, dang2YongDianEt and the dang3
    // fields are never searched.
    missingId: {
      id = R.id.dang1DanJiaEt;
      // findChildViewById searches only below the root, never the root itself. A view of another
      // type under this id throws ClassCastException rather than the missing-id message.
      EditText dang1DanJiaEt = ViewBindings.findChildViewById(rootView, id);
      if (dang1DanJiaEt == null) {
        break missingId;
      }

      id = R.id.dang1YongDianEt;
      EditText dang1YongDianEt = ViewBindings.findChildViewById(rootView, id);
      if (dang1YongDianEt == null) {
        break missingId;
      }

      id = R.id.dang2DanJiaEt;
      EditText dang2DanJiaEt = ViewBindings.findChildViewById(rootView, id);
      if (dang2DanJiaEt == null) {
        break missingId;
      }

      id = R.id.dang2YongDianEt;
      EditText dang2YongDianEt = ViewBindings.findChildViewById(rootView, id);
      if (dang2YongDianEt == null) {
        break missingId;
      }

      id = R.id.dang3DanJiaEt;
      EditText dang3DanJiaEt = ViewBindings.findChildViewById(rootView, id);
      if (dang3DanJiaEt == null) {
        break missingId;
      }

      id = R.id.dang3YongDianEt;
      EditText dang3YongDianEt = ViewBindings.findChildViewById(rootView, id);
      if (dang3YongDianEt == null) {
        break missingId;
      }

      // This throws ClassCastException if the root of item_sf_jieti_qi is not a RelativeLayout.
      return new ItemSfJietiQiBinding((RelativeLayout) rootView, dang1DanJiaEt, dang1YongDianEt,
          dang2DanJiaEt, dang2YongDianEt, dang3DanJiaEt, dang3YongDianEt);
    }
    // Resolves the id to its package:id/name form for the message, for example ending in
    // id/dang2DanJiaEt when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
