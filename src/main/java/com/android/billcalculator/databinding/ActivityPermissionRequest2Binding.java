/*
 * Binds the views of the activity_permission_request2 layout, a ConstraintLayout root with ten
 * required child views, into final public fields. Both inflate methods inflate that layout without
 * attaching it and pass the result to bind, which can also take an existing root. bind looks the
 * children up one at a time in declaration order and throws on the first one it cannot find, so an
 * instance exists only when all ten were found.
 */
package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * A view binding class for the activity_permission_request2.xml layout file.
 */
public final class ActivityPermissionRequest2Binding implements ViewBinding {

    /**
     * Must be a ConstraintLayout: bind casts the root to that type when it builds the instance,
     * and any other root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView TopHint;

    @NonNull
    public final RelativeLayout cancelRl;

    @NonNull
    public final ImageView closeIv;

    /**
     * Bound to R.id.content_TextView, a different view from contentTv, which is bound to
     * R.id.contentTv; the two fields must not be confused.
     */
    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final RelativeLayout noQRl;

    @NonNull
    public final RelativeLayout okRl;

    @NonNull
    public final RelativeLayout openRl;

    @NonNull
    public final RelativeLayout popRl;

    @NonNull
    public final TextView titleTv;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ActivityPermissionRequest2Binding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView TopHint,
            @NonNull RelativeLayout cancelRl,
            @NonNull ImageView closeIv,
            @NonNull TextView contentTextView,
            @NonNull TextView contentTv,
            @NonNull RelativeLayout noQRl,
            @NonNull RelativeLayout okRl,
            @NonNull RelativeLayout openRl,
            @NonNull RelativeLayout popRl,
            @NonNull TextView titleTv
    ) {
        this.rootView = rootView;
        this.TopHint = TopHint;
        this.cancelRl = cancelRl;
        this.closeIv = closeIv;
        this.contentTextView = contentTextView;
        this.contentTv = contentTv;
        this.noQRl = noQRl;
        this.okRl = okRl;
        this.openRl = openRl;
        this.popRl = popRl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a {@link ActivityPermissionRequest2Binding} object from the given {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use when inflating the layout.
     * @return A {@link ActivityPermissionRequest2Binding} object.
     */
    @NonNull
    public static ActivityPermissionRequest2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link ActivityPermissionRequest2Binding} object from the given {@link LayoutInflater}.
     *
     * @param inflater The {@link LayoutInflater} to use to inflate the binding.
     * @param parent The parent view which this binding should be attached to.
     * @param attachToParent Whether or not the binding should be attached to the parent.
     * @return A {@link ActivityPermissionRequest2Binding} object.
     */
    @NonNull
    public static ActivityPermissionRequest2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent;
        // the parent, if given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_permission_request2, parent, false);
        // Attachment happens here instead of in inflate so that root stays the layout root; parent
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view with the specified root view.
     */
    @NonNull
    public static ActivityPermissionRequest2Binding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its value survives a break and identifies the failed
        // lookup.
        int id;
        // Any null lookup jumps past the return to the code after this block. For example, if
        // TopHint, cancelRl and closeIv are found but content_TextView is not, id holds
        // R.id.content_TextView and the remaining six lookups never run.
        missingId: {
            id = R.id.TopHint;
            CardView TopHint = ViewBindings.findChildViewById(rootView, id);
            if (TopHint == null) {
                break missingId;
            }

            id = R.id.cancelRl;
            RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
            if (cancelRl == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // The id is written content_TextView; if the layout renames it, this lookup returns
            // null and bind throws.
            id = R.id.content_TextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.noQRl;
            RelativeLayout noQRl = ViewBindings.findChildViewById(rootView, id);
            if (noQRl == null) {
                break missingId;
            }

            id = R.id.okRl;
            RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
            if (okRl == null) {
                break missingId;
            }

            id = R.id.openRl;
            RelativeLayout openRl = ViewBindings.findChildViewById(rootView, id);
            if (openRl == null) {
                break missingId;
            }

            id = R.id.popRl;
            RelativeLayout popRl = ViewBindings.findChildViewById(rootView, id);
            if (popRl == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only here, after all ten lookups have passed.
            return new ActivityPermissionRequest2Binding((ConstraintLayout) rootView, TopHint, cancelRl, closeIv,
                    contentTextView, contentTv, noQRl, okRl, openRl, popRl, titleTv);
        }
        // getResourceName converts the failed numeric id into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
