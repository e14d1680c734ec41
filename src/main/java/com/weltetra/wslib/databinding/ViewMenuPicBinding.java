/*
 * Binds the view_menu_pic layout: a LinearLayout root holding an ImageView and a TextView. Both
 * inflate overloads inflate the layout and then pass the root to bind. bind resolves pic, then
 * text, and returns the holder with both references. If either is missing, it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.weltetra.wslib.databinding;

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

import com.weltetra.wslib.R;

public final class ViewMenuPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView text;

    private ViewMenuPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.pic = pic;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuPicBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a container and stays detached for the caller to
        // add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root because attachToRoot is false; attaching happens
        // separately, and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_menu_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuPicBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // pic is resolved before text, so if both are absent the error names pic.
            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ViewMenuPicBinding((LinearLayout) rootView, pic, text);
        }
        // id keeps the value set just before the break, so the message names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
