/*
 * Binds the frag_opinion layout to typed references: a LinearLayout root holding an action bar,
 * two BLEditText fields, two RecyclerViews and a SuperTextView. Both inflate overloads lead to
 * bind. bind looks up every child by id in a fixed order. It then either builds the holder with
 * all seven references or throws a NullPointerException naming the first id it could not find.
 * Callers read the children through the public final fields and the root through getRoot. bind
 * also works alone on a view tree that was already inflated, as long as its root is a
 * LinearLayout.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLEditText;

public final class FragOpinionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WActionBar action;

    @NonNull
    public final BLEditText input;

    @NonNull
    public final BLEditText phone;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView submit;

    private FragOpinionBinding(
        @NonNull LinearLayout rootView,
        @NonNull WActionBar action,
        @NonNull BLEditText input,
        @NonNull BLEditText phone,
        @NonNull RecyclerView recycler,
        @NonNull RecyclerView recyclerView,
        @NonNull SuperTextView submit
    ) {
        this.rootView = rootView;
        this.action = action;
        this.input = input;
        this.phone = phone;
        this.recycler = recycler;
        this.recyclerView = recyclerView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater builds no layout params for the root, and the view is
        // left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOpinionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent,
        // which is what bind must receive; parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.frag_opinion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOpinionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The order is action, input, phone, recycler, recyclerView, submit. If both phone and
            // submit are absent, the break fires at phone, so only phone's id is reported.
            id = R.id.action;
            WActionBar action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.input;
            BLEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.phone;
            BLEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit;
            SuperTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new FragOpinionBinding((LinearLayout) rootView, action, input, phone, recycler,
                    recyclerView, submit);
        }
        // Reached only through a break, so id still holds the id that failed. getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
