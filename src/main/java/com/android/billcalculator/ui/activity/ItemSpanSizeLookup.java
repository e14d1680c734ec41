/*
 * Makes item 16 of the grid, the "0" key in the calculator's list, span two columns; every other
 * item spans one.
 */
package com.android.billcalculator.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public final int getSpanSize(int position) {
        if (position == 16) return 2;
        return 1;
    }

}
