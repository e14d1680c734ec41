/*
 * Uses reflection to attach one shared click listener to the views a ClickListener object names.
 * That listener invokes the object's OnClick-annotated method with the clicked view, so the method
 * must take a single View parameter.
 */
package com.weltetra.wslib

import android.view.View
import java.lang.reflect.Method

class ClickBind(private val obj: Any, private val root: View) {
	companion object {
		/**
		 * 对实现 [ClickListener] 的对象，把第一个带 [OnClick] 注解的方法绑定到其 clickIds 与 clickView 上
		 */
		fun bind(obj: Any, root: View) {
			ClickBind(obj, root).initOnClick()
		}
	}

	private fun bindClick(method: Method, sources: IntArray) {
		val v = View.OnClickListener { clicked ->
			// 反射调用注解方法
			method.isAccessible = true
			method.invoke(obj, clicked)
		}
		for (view in sources) {
			// Ids that do not exist under root are skipped.
			if (root.findViewById<View>(view) == null) continue
			root.findViewById<View>(view).setOnClickListener(v)
		}
	}

	private fun bindClick(method: Method, sources: Array<View>) {
		val v = View.OnClickListener { clicked ->
			// 反射调用注解方法
			method.isAccessible = true
			method.invoke(obj, clicked)
		}
		for (view in sources) {
			view.setOnClickListener(v)
		}
	}

	fun initOnClick() {
		val cls = obj.javaClass

		// Objects that do not implement ClickListener get nothing bound.
		if (obj is ClickListener) {
			for (method in cls.declaredMethods) {
				if (method.getAnnotation(OnClick::class.java) != null) {
					bindClick(method, obj.clickIds())
					bindClick(method, obj.clickView())
					// Only the first annotated method found in declaredMethods is bound, and
					// reflection does not guarantee that order.
					return
				}
			}
		}
	}
}
