/*
 * Holds typed references to the views of the activity_main layout so callers skip repeated
 * lookups. Both inflate methods end in bind, which can also be given a root inflated elsewhere.
 * bind looks up each required child in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws, naming the first missing id. All fields are final and set once by
 * the private constructor, so an instance always reflects exactly one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billcalculator.R;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * getRoot returns this view. bind casts the passed root to RelativeLayout, so a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, not to a child, because bind passes the cast root for
     * both constructor arguments.
     */
    @NonNull
    public final RelativeLayout drawerLayout;

    @NonNull
    public final ImageView table1Img;

    @NonNull
    public final RelativeLayout table1Rl;

    @NonNull
    public final TextView table1Tv;

    @NonNull
    public final ImageView table2Img;

    @NonNull
    public final RelativeLayout table2Rl;

    @NonNull
    public final TextView table2Tv;

    @NonNull
    public final ImageView table3Img;

    @NonNull
    public final RelativeLayout table3Rl;

    @NonNull
    public final TextView table3Tv;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityMainBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout drawerLayout,
            @NonNull ImageView table1Img,
            @NonNull RelativeLayout table1Rl,
            @NonNull TextView table1Tv,
            @NonNull ImageView table2Img,
            @NonNull RelativeLayout table2Rl,
            @NonNull TextView table2Tv,
            @NonNull ImageView table3Img,
            @NonNull RelativeLayout table3Rl,
            @NonNull TextView table3Tv,
            @NonNull ViewPager2 viewpager
    ) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.table1Img = table1Img;
        this.table1Rl = table1Rl;
        this.table1Tv = table1Tv;
        this.table2Img = table2Img;
        this.table2Rl = table2Rl;
        this.table2Tv = table2Tv;
        this.table3Img = table3Img;
        this.table3Rl = table3Rl;
        this.table3Tv = table3Tv;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an ActivityMainBinding object.
     * 
     * @param inflater The LayoutInflater used to inflate the ActivityMainBinding object.
     * @return The inflated ActivityMainBinding object.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the returned root has no parent and no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate an ActivityMainBinding view.
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent ViewGroup to attach the view to.
     * @param attachToParent Whether to attach the view to the parent ViewGroup.
     * @return The ActivityMainBinding view.
     */
    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is what bind needs; a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // If attachToParent is true, parent must be non-null despite @Nullable, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the ActivityMainBinding class.
     * @param rootView The view to be bound.
     * @return The ActivityMainBinding instance.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The root view itself serves as the drawer layout.
        RelativeLayout drawerLayout = (RelativeLayout) rootView;

        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // A null result breaks out of this block and skips the remaining lookups. For example, if
        // table1Img and table1Rl are found but table1Tv is not, id equals R.id.table1Tv at the
        // break and the error names that view; views after it are never checked.
        missingId: {
            id = R.id.table1Img;
            ImageView table1Img = ViewBindings.findChildViewById(rootView, id);
            if (table1Img == null) {
                break missingId;
            }

            id = R.id.table1Rl;
            RelativeLayout table1Rl = ViewBindings.findChildViewById(rootView, id);
            if (table1Rl == null) {
                break missingId;
            }

            id = R.id.table1Tv;
            TextView table1Tv = ViewBindings.findChildViewById(rootView, id);
            if (table1Tv == null) {
                break missingId;
            }

            id = R.id.table2Img;
            ImageView table2Img = ViewBindings.findChildViewById(rootView, id);
            if (table2Img == null) {
                break missingId;
            }

            id = R.id.table2Rl;
            RelativeLayout table2Rl = ViewBindings.findChildViewById(rootView, id);
            if (table2Rl == null) {
                break missingId;
            }

            id = R.id.table2Tv;
            TextView table2Tv = ViewBindings.findChildViewById(rootView, id);
            if (table2Tv == null) {
                break missingId;
            }

            id = R.id.table3Img;
            ImageView table3Img = ViewBindings.findChildViewById(rootView, id);
            if (table3Img == null) {
                break missingId;
            }

            id = R.id.table3Rl;
            RelativeLayout table3Rl = ViewBindings.findChildViewById(rootView, id);
            if (table3Rl == null) {
                break missingId;
            }

            id = R.id.table3Tv;
            TextView table3Tv = ViewBindings.findChildViewById(rootView, id);
            if (table3Tv == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout, table1Img, table1Rl, table1Tv,
                    table2Img, table2Rl, table2Tv, table3Img, table3Rl, table3Tv, viewpager);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an exception instead of a null field, so callers never
        // receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
