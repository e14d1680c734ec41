/*
 * Lets children tagged "drag" be dragged with ViewDragHelper, kept 16 dp inside the edges and
 * below the status bar, and snapped to the nearer left or right side when released.
 * onInterceptTouchEvent and onTouchEvent pass touches to the helper. Its callback clamps each
 * position, stores it in dragOriLeft and dragOriTop, and starts a settle animation that
 * computeScroll advances each frame. onLayout reads the same two fields, so a later layout pass
 * puts the child back where it was dropped rather than at its constraint position. While such a
 * child is touched, the parent and grandparent are asked not to intercept.
 */
package com.weltetra.wslib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils

class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the raw MotionEvent action and whether a drag-tagged child lies under the touch
     * point, from both the intercept path and the touch path.
     */
    var touchStateListener: ((action:Int,isMove:Boolean)->Unit)? = null

    /**
     * Set by setOnClickListener and invoked from onInterceptTouchEvent rather than through the
     * view's normal click handling.
     */
    private var emptyAreaClickListener: OnClickListener? = null
    /**
     * Built lazily on first use; the callback below writes dragOriLeft and dragOriTop as a side
     * effect of clamping.
     */
    private val viewDragHelper: ViewDragHelper by lazy {
        ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                if (child.tag == DRAG) {
                    dragOriLeft = when {
                        // Example: with width 1080, child width 200 and dp16 of 48, left is held
                        // within 48..832.
                        left < dp16 -> dp16
                        left > width - dp16 - child.width -> width - dp16 - child.width
                        else -> left
                    }
                    return dragOriLeft
                }
                return left
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                if (child.tag == DRAG) {
                    // The upper limit adds the status bar height so the child cannot slide under
                    // it.
                    dragOriTop = when {
                        top < dp16 + BarUtils.getStatusBarHeight() -> dp16 + BarUtils.getStatusBarHeight()
                        top > height - dp16 - child.height -> height - dp16 - child.height
                        else -> top
                    }
                    return dragOriTop
                }
                return top
            }

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                child.tag.let {
                    // Only children whose tag equals DRAG are captured; other children receive
                    // touches as usual.
                    val canCapture = it == DRAG
                    disallowInterceptTouchEvent(canCapture)
                    return canCapture
                }
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                return width - child.width
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return height - child.height
            }


            // Snaps by comparing the child's center with the layout's center. With width 1080,
            // child 200 and dragOriLeft 500, the center 600 exceeds 540, so the child settles at
            // 832; at 400 the center 500 does not, so it settles at 48. Top stays at the last
            // clamped value.
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                if (releasedChild.tag == DRAG) {
                    viewDragHelper.settleCapturedViewAt(
                        if (releasedChild.width / 2 + dragOriLeft >
                            width / 2
                        ) width - dp16 - releasedChild.width
                        else dp16, dragOriTop
                    )
                    // Starts the frame loop that computeScroll keeps running until settling ends.
                    postInvalidateOnAnimation()
                    // Hands interception back to the ancestors once the drag is over.
                    disallowInterceptTouchEvent(false)
                }
            }

        })

    }

    /**
     * Asks the parent and the grandparent not to intercept touch events.
     * WARN: isDisallow is danger
     */
    private fun disallowInterceptTouchEvent(isDisallow: Boolean) {
        // Both ancestors are updated only when a grandparent exists.
        if (parent.parent != null) {
            parent.requestDisallowInterceptTouchEvent(isDisallow)
            parent.parent.requestDisallowInterceptTouchEvent(isDisallow)
        }
    }

    /**
     * Last clamped position of the dragged child; both stay zero until a drag has happened.
     */
    private var dragOriLeft = 0
    private var dragOriTop = 0
    /**
     * Margin in pixels kept between a dragged child and the layout edges.
     */
    private var dp16 = SizeUtils.dp2px(16f)

    /**
     * Called on each redraw; continueSettling moves the child one step and returns true while the
     * animation is unfinished.
     */
    override fun computeScroll() {
        if (viewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }


    /**
     * 不逐级向子控件派发触摸事件
     * 如果调用requestDisallowInterceptTouchEvent(disallowIntercept:true),将不调用该方法。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val shouldIntercept = viewDragHelper.shouldInterceptTouchEvent(ev)
        // Runs for every event seen here, so the ancestors stop intercepting as soon as a press
        // lands on a drag-tagged child.
        viewDragHelper.findTopChildUnder(ev.x.toInt(), ev.y.toInt()).let {
            touchStateListener?.invoke(ev.action, it != null && it.tag == DRAG)
            disallowInterceptTouchEvent(it != null && it.tag == DRAG)
        }
        // Events the helper does not claim and that land on no child are reported to the listener
        // from setOnClickListener, once per such event.
        if (!shouldIntercept) {
            if (viewDragHelper.findTopChildUnder(ev.x.toInt(), ev.y.toInt()) == null) {
                emptyAreaClickListener?.onClick(this)
            }
        }
        return shouldIntercept
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped before any drag, so the first layout keeps the constraint positions.
        if (dragOriTop != 0 || dragOriLeft != 0) {
            for (i in 0 until childCount) {
                getChildAt(i).let {
                    if (it.tag == DRAG) {
                        // Reapplies the same side snap as onViewReleased, because super.onLayout
                        // would otherwise move the child back to its constraint position.
                        val snappedLeft =
                            if (dragOriLeft + it.width / 2 > width / 2) width - dp16 - it.width else dp16
                        it.layout(snappedLeft, dragOriTop, snappedLeft + it.width, dragOriTop + it.height)
                    }
                }
            }
        }
    }


    /**
     * Only stores the listener; super is not called, so the view's own click handling gets none.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.emptyAreaClickListener = l
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(ev)
        viewDragHelper.findTopChildUnder(ev.x.toInt(), ev.y.toInt()).let {
            touchStateListener?.invoke(ev.action, it != null && it.tag == DRAG)
            // Returning true for drag-tagged children keeps the rest of the gesture coming to this
            // view and to the helper.
            return it != null && it.tag == DRAG
        }
    }

    /**
     * Tag value a child must carry to be draggable.
     */
    val DRAG = "drag"


}
