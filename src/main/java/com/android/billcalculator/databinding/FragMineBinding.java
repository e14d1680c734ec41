/*
 * Inflates the frag_mine layout and holds its root ConstraintLayout with eleven children found by
 * id: nine TitleViews, a RoundedImageView and a TextView. Construction goes through inflate into
 * bind, or through bind alone on an existing view. bind resolves the ids in alphabetical order of
 * their names, from about to user, and the first unresolved one aborts with a NullPointerException
 * naming it. Only a fully resolved set reaches the private constructor, so every public field is
 * non-null after construction.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.TitleView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding reflects the views that were
   * present when bind ran.
   */
  @NonNull
  public final TitleView about;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TitleView cache;

  @NonNull
  public final TitleView complain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleView opinion;

  @NonNull
  public final TitleView privacy;

  @NonNull
  public final TitleView privacyCenter;

  @NonNull
  public final TitleView setting;

  @NonNull
  public final TitleView update;

  @NonNull
  public final TitleView user;

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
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

  private FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull TitleView about,
      @NonNull RoundedImageView avatar, @NonNull TitleView cache, @NonNull TitleView complain,
      @NonNull TextView name, @NonNull TitleView opinion, @NonNull TitleView privacy,
      @NonNull TitleView privacyCenter, @NonNull TitleView setting, @NonNull TitleView update,
      @NonNull TitleView user) {
    this.rootView = rootView;
    this.about = about;
    this.avatar = avatar;
    this.cache = cache;
    this.complain = complain;
    this.name = name;
    this.opinion = opinion;
    this.privacy = privacy;
    this.privacyCenter = privacyCenter;
    this.setting = setting;
    this.update = update;
    this.user = user;
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    int id;
    // The block label is a break target: on any null lookup, control skips to the code after the
    // block with id unchanged.
    missingId: {
      id = R.id.about;
      TitleView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cache;
      TitleView cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.complain;
      TitleView complain = ViewBindings.findChildViewById(rootView, id);
      if (complain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.opinion;
      TitleView opinion = ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.privacy;
      TitleView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // The id name privacy_center maps to the field privacyCenter; the lookup uses the resource
      // id, not the field name.
      id = R.id.privacy_center;
      TitleView privacyCenter = ViewBindings.findChildViewById(rootView, id);
      if (privacyCenter == null) {
        break missingId;
      }

      id = R.id.setting;
      TitleView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.update;
      TitleView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.user;
      TitleView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; because nine arguments share
      // the TitleView type, a swap would still compile.
      return new FragMineBinding((ConstraintLayout) rootView, about, avatar, cache, complain, name,
          opinion, privacy, privacyCenter, setting, update, user);
    }
    // For example, if update is absent, the checks from about through setting pass, id is
    // R.id.update, and the message ends in id/update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
