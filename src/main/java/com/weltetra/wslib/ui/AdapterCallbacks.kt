package com.weltetra.wslib.ui

import android.view.ViewGroup

/** Binds one item: (holder, position, item). */
typealias BindCallback<T> = (BViewHolder, Int, T) -> Unit

/** Binds one item for a partial update: (holder, position, item, payloads). */
typealias PayloadsCallback<T> = (BViewHolder, Int, T, List<Any>) -> Unit

/** Adjusts the layout params an item view gets. */
typealias LayoutParamsCallback = (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams
