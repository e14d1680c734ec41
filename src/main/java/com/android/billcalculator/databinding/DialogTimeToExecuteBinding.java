/*
 * Holds typed references to the four views of the dialog_time_to_execute layout, whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind, which fetches one ImageView and
 * three TextViews by id and throws on the first missing one. Only after every lookup succeeds does
 * the private constructor store them. Text, click handling and showing the dialog are left to the
 * code holding the binding.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

public final class DialogTimeToExecuteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentCloseBtn;

  @NonNull
  public final TextView contentTxtWn;

  @NonNull
  public final TextView contentTxtWsn;

  @NonNull
  public final TextView tvSure;

  /**
   * contentTxtWn, contentTxtWsn and tvSure are all TextViews, so their order here must match the
   * call in bind or the fields would point at the wrong views.
   */
  private DialogTimeToExecuteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentCloseBtn, @NonNull TextView contentTxtWn,
      @NonNull TextView contentTxtWsn, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.contentCloseBtn = contentCloseBtn;
    this.contentTxtWn = contentTxtWn;
    this.contentTxtWsn = contentTxtWsn;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeToExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeToExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater returns this layout's root; the root is
    // attached below only on request.
    View root = inflater.inflate(R.layout.dialog_time_to_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeToExecuteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The labeled block turns any failed lookup into a jump to the throw, keeping id as the name
    // of the missing view.
    missingId: {
      id = R.id.content_close_btn;
      ImageView contentCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (contentCloseBtn == null) {
        break missingId;
      }

      id = R.id.content_txt_wn;
      TextView contentTxtWn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWn == null) {
        break missingId;
      }

      id = R.id.content_txt_wsn;
      TextView contentTxtWsn = ViewBindings.findChildViewById(rootView, id);
      if (contentTxtWsn == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a layout with another
      // root type fails here with ClassCastException.
      return new DialogTimeToExecuteBinding((LinearLayout) rootView, contentCloseBtn, contentTxtWn,
          contentTxtWsn, tvSure);
    }
    // getResourceName turns the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
