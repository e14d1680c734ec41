/*
 * Binds the frag_report layout: a LinearLayout root holding an action bar, two BLEditText fields,
 * a TextView, two RecyclerViews and a SuperTextView. Both inflate overloads go through bind. bind
 * fetches each child by id in one fixed sequence and builds the holder only when all seven are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id. The holder's fields are final and set once in the private constructor, so a binding
 * always refers to the tree it was built from.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.WActionBar;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLEditText;

public final class FragReportBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, typed as LinearLayout.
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
    public final TextView reason;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView submit;

    private FragReportBinding(
        @NonNull LinearLayout rootView,
        @NonNull WActionBar action,
        @NonNull BLEditText input,
        @NonNull BLEditText phone,
        @NonNull TextView reason,
        @NonNull RecyclerView recycler,
        @NonNull RecyclerView recyclerView,
        @NonNull SuperTextView submit
    ) {
        this.rootView = rootView;
        this.action = action;
        this.input = input;
        this.phone = phone;
        this.reason = reason;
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
    public static FragReportBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater attaches nothing and builds no layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReportBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater never attaches here, so it returns the layout root that bind expects;
        // attaching is done below with addView. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.frag_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReportBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The sequence is action, input, phone, reason, recycler, recyclerView, submit. A
            // layout lacking both reason and submit reports reason, because the block stops at the
            // first null.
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

            id = R.id.reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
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

            // Cast to LinearLayout: a layout whose root is another type fails here with
            // ClassCastException.
            return new FragReportBinding((LinearLayout) rootView, action, input, phone, reason,
                    recycler, recyclerView, submit);
        }
        // id keeps the last value assigned before the break, which is exactly the missing view's
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
