/*
 * Binds the dialog_first_xiyi layout: a BLConstraintLayout containing cancel and confirm buttons,
 * a title, a message text and a ScrollView with id message_root. inflate produces the view tree
 * and always finishes in bind, which resolves the five children by id in a fixed order. bind
 * returns a binding only if every lookup succeeds. Its fields match DialogAlertBinding, except
 * that the scroll view is bound from message_root as messageRoot.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;

public final class DialogFirstXiyiBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final SuperTextView cancel;

  @NonNull
  public final SuperTextView confirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView messageRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public static DialogFirstXiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstXiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the add happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_first_xiyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  private DialogFirstXiyiBinding(@NonNull BLConstraintLayout rootView,
      @NonNull SuperTextView cancel, @NonNull SuperTextView confirm, @NonNull TextView message,
      @NonNull ScrollView messageRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.messageRoot = messageRoot;
    this.title = title;
  }

  @NonNull
  public static DialogFirstXiyiBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of the view that was not found.
    int id;
    // The labeled block ends either in the return or, via break, at the exception below; for
    // instance, with cancel present but confirm absent, id is R.id.confirm and the message names
    // id/confirm.
    missingId: {
      id = R.id.cancel;
      SuperTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      SuperTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_root;
      ScrollView messageRoot = ViewBindings.findChildViewById(rootView, id);
      if (messageRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFirstXiyiBinding((BLConstraintLayout) rootView, cancel, confirm, message,
          messageRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
