/*
 * Binds the view_empty layout: a ConstraintLayout root holding an ImageView, a TextView and a
 * CircleGatherView. Each inflate overload inflates the layout detached, optionally adds it to
 * parent and passes the root to bind. bind resolves empty_pic, empty_txt and progress in that
 * order. It returns the holder, or throws with the resource name of the first id it cannot find.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.CircleGatherView;

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyPic;

    @NonNull
    public final TextView emptyTxt;

    @NonNull
    public final CircleGatherView progress;

    private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyPic,
            @NonNull TextView emptyTxt, @NonNull CircleGatherView progress) {
        this.rootView = rootView;
        this.emptyPic = emptyPic;
        this.emptyTxt = emptyTxt;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root, which bind needs; attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // empty_pic is checked first, so a layout missing both empty_pic and progress reports
            // empty_pic.
            id = R.id.empty_pic;
            ImageView emptyPic = ViewBindings.findChildViewById(rootView, id);
            if (emptyPic == null) {
                break missingId;
            }

            id = R.id.empty_txt;
            TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
            if (emptyTxt == null) {
                break missingId;
            }

            id = R.id.progress;
            CircleGatherView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Cast to ConstraintLayout: any other root type throws ClassCastException instead of
            // the missing-view message.
            return new ViewEmptyBinding((ConstraintLayout) rootView, emptyPic, emptyTxt, progress);
        }
        // After the break, id is the first unresolved id, named through getResourceName for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
