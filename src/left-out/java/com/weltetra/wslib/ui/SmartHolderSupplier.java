/*
 * Function0 bound to one view whose invoke repeats its lookup on every call: kind 0 asks
 * RecyclerAdapter.SmartHolder.findSmartLayout for the view, any other kind asks findRecyclerView,
 * and the result is returned as Object.
 */
package com.weltetra.wslib.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SmartHolderSupplier implements Function0 {
    public final int kind;
    public final View view;

    public SmartHolderSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        View view = this.view;
        switch(kind) {
            case 0:
                return RecyclerAdapter.SmartHolder.findSmartLayout(view);
            default:
                return RecyclerAdapter.SmartHolder.findRecyclerView(view);
        }
    }
}
