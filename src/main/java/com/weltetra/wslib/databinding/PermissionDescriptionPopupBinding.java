/*
 * Binds the permission_description_popup layout: a FrameLayout root holding one TextView. Both
 * inflate overloads pass the root to bind. With only one child to resolve, bind checks it directly
 * instead of using a labeled block. It throws a NullPointerException naming
 * tv_permission_description_message when that TextView is absent.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvPermissionDescriptionMessage;

    private PermissionDescriptionPopupBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvPermissionDescriptionMessage) {
        this.rootView = rootView;
        this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
        int id = R.id.tv_permission_description_message;
        TextView tvPermissionDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvPermissionDescriptionMessage == null) {
            // getResourceName turns the numeric id into a package:type/name string for the
            // exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast expects a FrameLayout root; a different root type throws ClassCastException
        // here.
        return new PermissionDescriptionPopupBinding((FrameLayout) rootView, 
            tvPermissionDescriptionMessage
        );
    }
}
