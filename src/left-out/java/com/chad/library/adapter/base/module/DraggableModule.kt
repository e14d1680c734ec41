/*
 * Default method that builds a BaseDraggableModule tied to the given adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface DraggableModule {
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }
}
