/*
 * One listener type serves two adapters and picks its action from mode, using the adapter,
 * position and string it was built with. Mode 1 changes the selected color and redraws the old and
 * new cells before it reports the choice through clickHandler.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Mode 0 routes a calculator key and mode 1 routes a ColorPickerAdapter color cell.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;

    public ClickDispatcher(RecyclerView.Adapter adapter, int position, String content, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.data = content;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The calculator key's position and label go back to the adapter's onItemClick,
                // which passes them to clickItem.
                JiShuanQiActivity.JiShuanAdapter.onItemClick((JiShuanQiActivity.JiShuanAdapter) adapter, position, (String) data, view);
                return;
        }
        if (mode == 1) {
            ColorPickerAdapter adapter = (ColorPickerAdapter) this.adapter;
            String colorValue = (String) data;
            // The previous selection is kept so its cell can be redrawn unselected. The value -1
            // means nothing was selected yet, so only the new cell is refreshed. For example,
            // moving from 2 to 5 notifies item 2 and then item 5.
            int lastPosition = adapter.selectedPosition;

            adapter.selectedPosition = position;
            if (lastPosition != -1) {adapter.notifyItemChanged(lastPosition);}
            adapter.notifyItemChanged(adapter.selectedPosition);
            // clickHandler runs after both notifications, so selectedPosition already holds the
            // tapped cell.
            adapter.clickHandler.invoke(colorValue, position);
            return;
        }
    }
}
