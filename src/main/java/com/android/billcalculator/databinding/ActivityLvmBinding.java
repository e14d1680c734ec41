package com.android.billcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.billcalculator.R;

/**
 * A view binding class for the layout resource {@code activity_lvm.xml}.
 * <p>
 * This class contains references to the views in the layout as well as methods for inflating and binding the layout.
 */
public final class ActivityLvmBinding implements ViewBinding {

    /**
     * The layout's outermost view, handed out by getRoot(). It is not found by ID but cast from
     * the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backRl;

    @NonNull
    public final ImageView lvImg;

    @NonNull
    public final RelativeLayout okRl;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar1;

    @NonNull
    public final SeekBar seekBar2;

    @NonNull
    public final SeekBar seekBar3;

    @NonNull
    public final SeekBar seekBar4;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final View viewTop;

    /**
     * The constructor for the ActivityLvmBinding class, which takes the required parameters as arguments.
     */
    private ActivityLvmBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backRl,
            @NonNull ImageView lvImg,
            @NonNull RelativeLayout okRl,
            @NonNull RecyclerView recyclerView,
            @NonNull SeekBar seekBar1,
            @NonNull SeekBar seekBar2,
            @NonNull SeekBar seekBar3,
            @NonNull SeekBar seekBar4,
            @NonNull TextView t1,
            @NonNull TextView t2,
            @NonNull TextView t3,
            @NonNull TextView t4,
            @NonNull RelativeLayout topRl,
            @NonNull View viewTop
    ) {
        this.rootView = rootView;
        this.backRl = backRl;
        this.lvImg = lvImg;
        this.okRl = okRl;
        this.recyclerView = recyclerView;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.topRl = topRl;
        this.viewTop = viewTop;
    }


    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the ActivityLvmBinding object for the given LayoutInflater.
     * 
     * @param inflater the LayoutInflater used to create the view
     * @return the inflated ActivityLvmBinding object
     */
    @NonNull
    public static ActivityLvmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate an instance of the ActivityLvmBinding class.
     * 
     * @param inflater The LayoutInflater to use to inflate the view.
     * @param parent The parent view to which the inflated view will be attached.
     * @param attachToParent Whether or not to attach the inflated view to the parent view.
     * @return An instance of the ActivityLvmBinding class.
     */
    @NonNull
    public static ActivityLvmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated layout root, not the parent, so
        // bind always gets the root it expects. The parent is used only to build layout params
        // that suit it.
        View root = inflater.inflate(R.layout.activity_lvm, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given View to an ActivityLvmBinding.
     * 
     * @param rootView The root View to be bound to an ActivityLvmBinding.
     * @return An ActivityLvmBinding instance bound to the given View.
     */
    @NonNull
    public static ActivityLvmBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently being looked up. After a break, it therefore names
        // the first view that was not found.
        int id;
        // The lookups run in field order and stop at the first null. The return below is reached
        // only when all fourteen children exist.
        missingId: {
            // The field names drop underscores from the IDs: back_rl binds to backRl and top_rl
            // binds to topRl.
            id = R.id.back_rl;
            RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
            if (backRl == null) {
                break missingId;
            }

            id = R.id.lvImg;
            ImageView lvImg = ViewBindings.findChildViewById(rootView, id);
            if (lvImg == null) {
                break missingId;
            }

            id = R.id.okRl;
            RelativeLayout okRl = ViewBindings.findChildViewById(rootView, id);
            if (okRl == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekBar1;
            SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar1 == null) {
                break missingId;
            }

            id = R.id.seekBar2;
            SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar2 == null) {
                break missingId;
            }

            id = R.id.seekBar3;
            SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar3 == null) {
                break missingId;
            }

            id = R.id.seekBar4;
            SeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
            if (seekBar4 == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = ViewBindings.findChildViewById(rootView, id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.top_rl;
            RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
            if (topRl == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast, not checked. A layout whose outermost view is not a RelativeLayout
            // throws ClassCastException here, even after every child was found.
            return new ActivityLvmBinding((RelativeLayout) rootView, backRl, lvImg, okRl, recyclerView,
                    seekBar1, seekBar2, seekBar3, seekBar4, t1, t2, t3, t4, topRl, viewTop);
        }
        // This is reached only through a break. getResourceName gives the full name, such as
        // com.android.billcalculator:id/seekBar3, so the message points at the exact ID.
        String missingId = rootView.getResources().getResourceName(id);
        // A removed or renamed ID in the layout surfaces here at runtime as an unchecked
        // exception, not at compile time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
