package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;
import com.weltetra.wslib.widget.MenuLayout;

/**
 * A class to inflate and bind the layout for the activity_main2.xml file
 * 
 * <p>
 * This class implements the ViewBinding interface and is used to reference the
 * views in the layout.
 **/
public final class ActivityMain2Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final MenuLayout menu;

    /**
     * Private, so instances come only from bind and only after both child views were found.
     */
    private ActivityMain2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout content,
            @NonNull MenuLayout menu
    ) {
        this.rootView = rootView;
        this.content = content;
        this.menu = menu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the ActivityMain2Binding object from the given LayoutInflater.
     * 
     * @param inflater the LayoutInflater used to inflate the ActivityMain2Binding
     *                 object.
     * @return the inflated ActivityMain2Binding object.
     */
    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate an ActivityMain2Binding view from the given inflater, parent, and
     * attachToParent flag.
     * 
     * @return The ActivityMain2Binding view
     */
    @NonNull
    public static ActivityMain2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated view instead of the parent. The parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given rootView to an ActivityMain2Binding.
     * 
     * @param rootView The rootView to bind to an ActivityMain2Binding.
     * @return THe ActivityMain2Binding associated with the given rootView.
     */
    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        int id;
        // The lookups run content first, then menu. The first null breaks out with id still set to
        // that view's ID.
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.menu;
            MenuLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            return new ActivityMain2Binding((ConstraintLayout) rootView, content, menu);
        }
        // id holds the ID of the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
