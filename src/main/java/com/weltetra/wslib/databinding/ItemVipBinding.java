/*
 * Binds the item_vip layout: a ConstraintLayout root holding a NumberRollingView, three
 * SuperTextViews, four TextViews and a BLView. Both inflate overloads hand the inflated root to
 * bind. bind looks up all nine children by id in one fixed order. It returns the holder only when
 * every lookup succeeds, and otherwise throws naming the first id that came back null. Each field
 * is final and assigned once in the private constructor.
 */
package com.weltetra.wslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltetra.wslib.R;
import com.weltetra.wslib.widget.NumberRollingView;
import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLView;

public final class ItemVipBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with ConstraintLayout as its return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberRollingView animPrice;

    @NonNull
    public final SuperTextView bg;

    @NonNull
    public final TextView currency;

    @NonNull
    public final SuperTextView note;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final BLView selBg;

    @NonNull
    public final SuperTextView tag;

    @NonNull
    public final TextView title;

    private ItemVipBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull NumberRollingView animPrice,
        @NonNull SuperTextView bg,
        @NonNull TextView currency,
        @NonNull SuperTextView note,
        @NonNull TextView originalPrice,
        @NonNull TextView price,
        @NonNull BLView selBg,
        @NonNull SuperTextView tag,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.animPrice = animPrice;
        this.bg = bg;
        this.currency = currency;
        this.note = note;
        this.originalPrice = originalPrice;
        this.price = price;
        this.selBg = selBg;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater adds no container layout params and leaves the root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false makes the inflater return the layout root, which bind casts, instead of parent. If
        // attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The Java field names differ from the ids: anim_price becomes animPrice,
            // original_price becomes originalPrice and sel_bg becomes selBg. The lookup order is
            // anim_price, bg, currency, note, original_price, price, sel_bg, tag, title.
            id = R.id.anim_price;
            NumberRollingView animPrice = ViewBindings.findChildViewById(rootView, id);
            if (animPrice == null) {
                break missingId;
            }

            id = R.id.bg;
            SuperTextView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.note;
            SuperTextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            // If original_price and title are both absent, the break fires here first, so
            // original_price is the one reported.
            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.sel_bg;
            BLView selBg = ViewBindings.findChildViewById(rootView, id);
            if (selBg == null) {
                break missingId;
            }

            id = R.id.tag;
            SuperTextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException before the holder is built.
            return new ItemVipBinding((ConstraintLayout) rootView, animPrice, bg, currency, note,
                    originalPrice, price, selBg, tag, title);
        }
        // Reached only by a break, so id is the unresolved one; getResourceName gives its readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
