/*
 * View holder that keeps a view binding and hands its root view to BViewHolder.
 */
package com.weltetra.wslib.ui

import androidx.viewbinding.ViewBinding

class BindViewHolder<T : ViewBinding>(val viewBind: T) : BViewHolder(viewBind.root) {

}
