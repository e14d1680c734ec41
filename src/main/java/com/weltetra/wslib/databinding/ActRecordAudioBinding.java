/*
 * Binds the act_record_audio layout: a ConstraintLayout holding an action bar, a text view named
 * point, a start image, a time text and three wave animation views. inflate creates the tree and
 * delegates to bind, which resolves all seven children by id in a fixed order. bind builds the
 * binding only when every child is present; otherwise it throws with the name of the first missing
 * id. The fields are final and set once in the private constructor, and all of them come from the
 * single root passed to bind.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.WActionBar;
import com.weltetra.wslib.widget.WaveAnimationView;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLImageView;

public final class ActRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WActionBar action;

  @NonNull
  public final SuperTextView point;

  @NonNull
  public final BLImageView start;

  @NonNull
  public final TextView time;

  @NonNull
  public final WaveAnimationView wave;

  @NonNull
  public final WaveAnimationView wave1;

  @NonNull
  public final WaveAnimationView wave2;

  @NonNull
  public static ActRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is added only below, so a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.act_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActRecordAudioBinding(@NonNull ConstraintLayout rootView, @NonNull WActionBar action,
      @NonNull SuperTextView point, @NonNull BLImageView start, @NonNull TextView time,
      @NonNull WaveAnimationView wave, @NonNull WaveAnimationView wave1,
      @NonNull WaveAnimationView wave2) {
    this.rootView = rootView;
    this.action = action;
    this.point = point;
    this.start = start;
    this.time = time;
    this.wave = wave;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @NonNull
  public static ActRecordAudioBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id of the view that was not found.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id is exactly the
    // view that was absent; for example, if wave and wave1 exist but wave2 does not, the message
    // ends in id/wave2.
    missingId: {
      id = R.id.action;
      WActionBar action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.point;
      SuperTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.start;
      BLImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveAnimationView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      id = R.id.wave1;
      WaveAnimationView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      WaveAnimationView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; binding any other root type
      // throws ClassCastException even when all children are found.
      return new ActRecordAudioBinding((ConstraintLayout) rootView, action, point, start, time,
          wave, wave1, wave2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
