/*
 * Gives typed access to the views of the activity_permission_request3 layout, whose root is a
 * ConstraintLayout holding ten required child views. The inflate methods inflate that layout
 * unattached, optionally add it to a parent, then hand it to bind; bind may also be called on a
 * root inflated elsewhere. bind checks the children in declaration order and stops at the first
 * missing one with an exception, so every field of a returned instance is non-null.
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

public final class ActivityPermissionRequest3Binding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so a root of another
     * type throws ClassCastException.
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
     * Bound to R.id.content_TextView, separate from contentTv, which comes from R.id.contentTv.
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
     * Reached only through bind once all ten views have been found.
     */
    private ActivityPermissionRequest3Binding(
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
     * Inflate a ActivityPermissionRequest3Binding instance.
     * 
     * @param inflater The LayoutInflater to use.
     * @return A new ActivityPermissionRequest3Binding instance.
     */
    @NonNull
    public static ActivityPermissionRequest3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller gets a root that has no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a ActivityPermissionRequest3Binding instance.
     * 
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return A ActivityPermissionRequest3Binding instance.
     */
    @NonNull
    public static ActivityPermissionRequest3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, not the parent,
        // so bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_permission_request3, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a given View to an ActivityPermissionRequest3Binding instance.
     * @param rootView The View to be bound.
     * @return An ActivityPermissionRequest3Binding instance bound to the given View.
     */
    @NonNull
    public static ActivityPermissionRequest3Binding bind(@NonNull View rootView) {
        // Declared before the block so the id that failed is still available after a break.
        int id;
        // Each null lookup breaks here and skips the lookups after it. For example, if everything
        // through okRl is found but openRl is missing, id equals R.id.openRl and popRl and titleTv
        // are never looked up.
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

            // Reached only when every lookup succeeded; the cast to ConstraintLayout happens only
            // at this point.
            return new ActivityPermissionRequest3Binding((ConstraintLayout) rootView, TopHint, cancelRl, closeIv,
                    contentTextView, contentTv, noQRl, okRl, openRl, popRl, titleTv);
        }
        // getResourceName maps the failed id to its readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never holds an instance with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
