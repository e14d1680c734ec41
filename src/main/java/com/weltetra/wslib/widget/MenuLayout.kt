package com.weltetra.wslib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.weltetra.wslib.R
import com.weltetra.wslib.databinding.ViewMenuPicBinding

/**
 * The bottom tab bar: one [Menu] (icon + text, view_menu_pic) per entry of the layout's
 * menuTitles / menuIcons / menuSelIcons arrays. A tap reports menuClick and selects the entry;
 * [selChange] marks one entry selected and reports menuSelect.
 */
class MenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface MenuListener {
        fun menuClick(menuLayout: MenuLayout, menu: Menu, position: Int)
        fun menuSelect(menuLayout: MenuLayout, menu: Menu, position: Int)
    }

    class Menu(
        val title: String,
        @DrawableRes val icon: Int,
        @DrawableRes val selIcon: Int,
        val binding: ViewMenuPicBinding
    )

    val menus = arrayListOf<Menu>()
    var selected = -1
        private set
    private var menuListener: MenuListener? = null
    private val color: Int
    private val selColor: Int

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.MenuLayout)
        color = a.getColor(R.styleable.MenuLayout_menuColor, Color.GRAY)
        selColor = a.getColor(R.styleable.MenuLayout_menuSelColor, Color.BLACK)
        val titles = a.getResourceId(R.styleable.MenuLayout_menuTitles, 0)
        val icons = a.getResourceId(R.styleable.MenuLayout_menuIcons, 0)
        val selIcons = a.getResourceId(R.styleable.MenuLayout_menuSelIcons, 0)
        a.recycle()
        if (titles != 0) {
            val t = resources.getStringArray(titles)
            val i = if (icons != 0) resources.obtainTypedArray(icons) else null
            val s = if (selIcons != 0) resources.obtainTypedArray(selIcons) else null
            t.forEachIndexed { index, title ->
                addMenu(title, i?.getResourceId(index, 0) ?: 0, s?.getResourceId(index, 0) ?: 0)
            }
            i?.recycle()
            s?.recycle()
        }
    }

    fun addMenu(title: String, @DrawableRes icon: Int, @DrawableRes selIcon: Int) {
        val binding = ViewMenuPicBinding.inflate(LayoutInflater.from(context), this, false)
        val menu = Menu(title, icon, selIcon, binding)
        val position = menus.size
        menus.add(menu)
        binding.text.text = title
        binding.root.setOnClickListener {
            menuListener?.menuClick(this, menu, position)
            if (position != selected) selChange(position)
        }
        addView(binding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        paint(position, false)
    }

    fun setMenuListener(listener: MenuListener) {
        menuListener = listener
    }

    fun selChange(position: Int) {
        if (selected in menus.indices) paint(selected, false)
        selected = position
        paint(position, true)
        menuListener?.menuSelect(this, menus[position], position)
    }

    private fun paint(position: Int, isSelected: Boolean) {
        val menu = menus[position]
        val icon = if (isSelected) menu.selIcon else menu.icon
        if (icon != 0) menu.binding.pic.setImageResource(icon)
        menu.binding.text.setTextColor(if (isSelected) selColor else color)
    }
}
