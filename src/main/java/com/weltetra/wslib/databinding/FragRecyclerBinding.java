/*
 * Binds the frag_recycler layout: a LinearLayout root with an action bar, a RecyclerView and a
 * SmartRefreshLayout. Each inflate overload inflates the layout detached, optionally adds it to
 * the given parent and passes the root to bind. bind resolves the three children in a fixed order
 * and returns the holder. If a child cannot be found, it throws with the resource name of the
 * first unresolved id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragRecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WActionBar action;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smart;

    private FragRecyclerBinding(@NonNull LinearLayout rootView, @NonNull WActionBar action,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.action = action;
        this.recyclerView = recyclerView;
        this.smart = smart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's root, which bind casts; parent only
        // shapes layout params. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.frag_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragRecyclerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The lookup order is action, recyclerView, smart, so a layout missing both
            // recyclerView and smart reports recyclerView.
            id = R.id.action;
            WActionBar action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a different root type throws
            // ClassCastException instead of the missing-view message.
            return new FragRecyclerBinding((LinearLayout) rootView, action, recyclerView, smart);
        }
        // id is the one left by the break, turned into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
