/*
 * Builds a multi-type RecyclerView adapter on BaseMultiItemAdapter through a chainable API. Each
 * registerItem or register call adds one item type whose listener creates a holder and passes
 * binds to a caller callback. Holders come from a View factory, a layout resource, a ViewBinding
 * factory, or a binding inflate method found by reflection. Types given to addFullSpanType go into
 * one shared list that every registered listener reads when asked isFullSpanItem, so those calls
 * may come before or after registration. itemViewType installs the chooser that maps items to the
 * registered type ids.
 */
package com.weltetra.wslib.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weltetra.wslib.inflate
import com.chad.library.adapter4.BaseMultiItemAdapter

class BHMultiAdapter<T : Any> : BaseMultiItemAdapter<T>() {
    /**
     * Item types to report as full-span. addFullSpanType keeps this list free of duplicates, and
     * listeners read it at query time rather than copying it.
     */
    private val fullSpanTypes = arrayListOf<Int>()

    /**
     * Adds each given type only once, so addFullSpanType(1, 2, 1) leaves [1, 2]. It returns this
     * for chaining.
     */
    fun addFullSpanType(vararg itemType: Int): BHMultiAdapter<T> {
        itemType.forEach {
            if (!fullSpanTypes.contains(it)) fullSpanTypes.add(it)
        }
        return this
    }

    /**
     * Exposes the list as a read-only List so the public inline register can reach it, because a
     * public inline function cannot use a private member.
     */
    fun fullSpanTypes(): List<Int> = fullSpanTypes

    /**
     * Sets the chooser that turns an item and its position into one of the type ids passed to the
     * register methods.
     */
    fun itemViewType(listener: OnItemViewTypeListener<T>): BHMultiAdapter<T> {
        onItemViewType(listener)
        return this
    }

    fun <RT: T> registerItem(
        itemViewType: Int,
        view: (Context) -> View,
        bindListener: BindCallback<RT>
    ): BHMultiAdapter<T> {
        addItemType(
            itemViewType,
            object : OnMultiItemAdapterListener<T, BViewHolder> {
                override fun onBind(
                    holder: BViewHolder,
                    position: Int,
                    item: T?
                ) {
                    // Null items are skipped, so the reused view keeps whatever an earlier bind
                    // set on it.
                    if (item == null) return
                    // The cast is unchecked because RT is erased at runtime. The chooser must
                    // route only RT items to this type, or a ClassCastException appears where
                    // bindListener uses the item.
                    bindListener(holder, position, item as RT)
                }

                override fun onBind(
                    holder: BViewHolder,
                    position: Int,
                    item: T?,
                    payloads: List<Any>
                ) {
                    // Payload binds are left to the interface's default handling and are not given
                    // to bindListener directly.
                    super.onBind(holder, position, item, payloads)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BViewHolder {
                    // Runs once per new holder, and the factory must return a new View on each
                    // call because one View can't belong to two holders. Unlike the other
                    // registrations, this one sets no layout params.
                    return BViewHolder(view(context))
                }

                // Reads the shared list at call time, so types added after registration still
                // count.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return fullSpanTypes.contains(itemType)
                }

                // These four lifecycle overrides only delegate to the interface defaults and add
                // no behavior.
                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewAttachedToWindow(holder)
                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewDetachedFromWindow(holder)
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                    super.onViewRecycled(holder)
                }

                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return super.onFailedToRecycleView(holder)
                }
            })
        return this
    }

    fun <RT: T> registerItem(
        itemViewType: Int,
        @LayoutRes resource: Int,
        layoutParams: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = { it },
        bindListener: BindCallback<RT>
    ): BHMultiAdapter<T> {
        addItemType(
            itemViewType,
            object : OnMultiItemAdapterListener<T, BViewHolder> {
                override fun onBind(
                    holder: BViewHolder,
                    position: Int,
                    item: T?
                ) {
                    if (item == null) return
                    bindListener(holder, position, item as RT)
                }

                override fun onBind(
                    holder: BViewHolder,
                    position: Int,
                    item: T?,
                    payloads: List<Any>
                ) {
                    super.onBind(holder, position, item, payloads)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BViewHolder {
                    // The layoutParams callback is handed to the inflate helper as paramsListener.
                    return BViewHolder(context.inflate(resource, paramsListener = layoutParams))
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    return fullSpanTypes.contains(itemType)
                }

                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewAttachedToWindow(holder)
                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewDetachedFromWindow(holder)
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                    super.onViewRecycled(holder)
                }

                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return super.onFailedToRecycleView(holder)
                }
            })
        return this
    }

    /**
     * Creates holders by calling VB's static inflate(LayoutInflater, ViewGroup, boolean) through
     * reflection, so the caller only names the binding class. The function must be inline with a
     * reified VB so that VB::class.java is available at runtime.
     */
    inline fun <RT : T, reified VB : ViewBinding> register(
        itemViewType: Int,
        noinline layoutParams: LayoutParamsCallback = { it },
        noinline bindListener: (VB, Int, RT) -> Unit
    ): BHMultiAdapter<T> {
        addItemType(
            itemViewType,
            object : OnMultiItemAdapterListener<T, BindViewHolder<VB>> {
                override fun onBind(
                    holder: BindViewHolder<VB>,
                    position: Int,
                    item: T?
                ) {
                    if (item == null) return
                    bindListener(holder.viewBind, position, item as RT)
                }

                override fun onBind(
                    holder: BindViewHolder<VB>,
                    position: Int,
                    item: T?,
                    payloads: List<Any>
                ) {
                    super.onBind(holder, position, item, payloads)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindViewHolder<VB> {
                    // If VB has no such public static method, getMethod throws
                    // NoSuchMethodException when the first holder of this type is created.
                    val inflater = LayoutInflater.from(context)
                    // Uses the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
                    val bind = VB::class.java
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, null, false) as VB
                    // Inflating with a null parent drops the XML root's layout params, so they are
                    // set here. They start as MATCH_PARENT by WRAP_CONTENT and pass through
                    // layoutParams; for example, { it.apply { topMargin = 16 } } keeps full width
                    // and adds a 16 px top margin.
                    bind.root.layoutParams = layoutParams(
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    return BindViewHolder(bind)
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    // Calls fullSpanTypes() rather than the private field because this body is
                    // inlined into callers.
                    return fullSpanTypes().contains(itemType)
                }

                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewAttachedToWindow(holder)
                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewDetachedFromWindow(holder)
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                    super.onViewRecycled(holder)
                }

                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return super.onFailedToRecycleView(holder)
                }
            })
        return this
    }

    /**
     * Works like register, but VB comes from a caller-supplied factory such as a binding's inflate
     * method reference, so no reflection is used and VB need not be reified.
     */
    fun <RT : T, VB : ViewBinding> registerItem(
        itemViewType: Int,
        viewBind: (LayoutInflater) -> VB,
        layoutParams: (ViewGroup.MarginLayoutParams) -> ViewGroup.MarginLayoutParams = { it },
        bindListener: (VB, Int, RT) -> Unit
    ): BHMultiAdapter<T> {
        addItemType(
            itemViewType,
            object : OnMultiItemAdapterListener<T, BindViewHolder<VB>> {
                override fun onBind(
                    holder: BindViewHolder<VB>,
                    position: Int,
                    item: T?
                ) {
                    if (item == null) return
                    val binding = holder.viewBind
                    bindListener(binding, position, item as RT)
                }

                override fun onBind(
                    holder: BindViewHolder<VB>,
                    position: Int,
                    item: T?,
                    payloads: List<Any>
                ) {
                    super.onBind(holder, position, item, payloads)
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): BindViewHolder<VB> {
                    val inflater = LayoutInflater.from(context)
                    // The factory receives only the inflater and no parent, so the root params are
                    // set below in the same way as in register.
                    val bind = viewBind(inflater)
                    bind.root.layoutParams = layoutParams(
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                    return BindViewHolder(bind)
                }

                override fun isFullSpanItem(itemType: Int): Boolean {
                    return fullSpanTypes.contains(itemType)
                }

                override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewAttachedToWindow(holder)
                }

                override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
                    super.onViewDetachedFromWindow(holder)
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                    super.onViewRecycled(holder)
                }

                override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
                    return super.onFailedToRecycleView(holder)
                }
            })
        return this
    }
}
