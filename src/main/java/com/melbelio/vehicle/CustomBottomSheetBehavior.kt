/*
 * A BottomSheetBehavior that, while the sheet is partway between its ends, turns an UP or CANCEL
 * into clicks on the image views under the finger instead of letting the base behavior handle it.
 * A callback registered by both constructors records the latest slide offset and whether it is
 * near an end. onTouchEvent reads that flag on each UP or CANCEL. When the sheet is mid-slide, it
 * walks the sheet's view tree with getAllChildViews, which hit-tests every AppCompatImageView
 * against the raw touch point and calls callOnClick on each one that contains it. All other events
 * go to the base behavior unchanged.
 */
package com.melbelio.vehicle

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    companion object {
        val TAG = "CustomBottomSheetBehavior"
    }

    private var slideOffsetX: Float = 0f
    private var dragging: Boolean = false
    /**
     * Starts false, so until the first onSlide call every UP or CANCEL takes the click path in
     * onTouchEvent.
     */
    private var isExpandedOrCollapsed: Boolean = false

    constructor() : super() {
        listenForSlideEvents()
    }

    /**
     * context must not be null: the !! throws NullPointerException before the base constructor
     * runs.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        listenForSlideEvents()
    }

    private fun listenForSlideEvents() {
        addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // DO nuffin'
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@CustomBottomSheetBehavior.slideOffsetX = slideOffset
                // The base behavior reports 0 when collapsed, 1 when expanded and negative values
                // toward hidden, so the flag is true outside 0.1..0.9. For example, 0.05, -0.4 and
                // 0.95 count as an end; 0.5, 0.1 and 0.9 do not.
                this@CustomBottomSheetBehavior.isExpandedOrCollapsed =
                    slideOffset < 0.1f || slideOffset > 0.9f
            }
        })
    }

    /**
     * Recurses through view groups. An AppCompatImageView is tested but not descended into, and
     * any other child is searched for more image views. Overlapping image views under the point
     * each receive a click.
     */
    fun getAllChildViews(
        parent: CoordinatorLayout,
        view: View,
        event: MotionEvent
    ): List<View> {
        val result: MutableList<View> = ArrayList()
        if (view is ViewGroup) {
            val vg = view
            for (i in 0 until vg.childCount) {
                val child = vg.getChildAt(i)
                if (child is AppCompatImageView) {
                    Log.d("CustomBottomSheetBehavior", child::class.java.name)
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    val pos = IntArray(2)
                    child.getLocationOnScreen(pos)
                    // Bounds come from getLocationOnScreen and are compared with rawX/rawY, so
                    // both sides use screen coordinates. Edges are inclusive: a 40×40 view at
                    // (100, 200) accepts x 100..140 and y 200..240.
                    val rect = Rect(pos[0], pos[1], pos[0] + child.width, pos[1] + child.height)
                    if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                        child.callOnClick();
                    }
                } else {
                    getAllChildViews(parent, child, event)
                }
            }
        }
        return result
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Only interested in events when sheet is rising or falling.
        Log.d(TAG, child!!::class.java.name)
        if (!isExpandedOrCollapsed) {
            when (event.actionMasked) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (super.getState() == STATE_DRAGGING) Log.d(
                        TAG,
                        "STATE_DRAGGING"
                    ) else if (super.getState() == STATE_SETTLING) Log.d(
                        TAG,
                        "STATE_SETTLING"
                    ) else if (super.getState() == STATE_COLLAPSED) Log.d(
                        TAG,
                        "STATE_COLLAPSED"
                    ) else if (super.getState() == STATE_EXPANDED) Log.d(
                        TAG,
                        "STATE_EXPANDED"
                    ) else if (super.getState() == STATE_HALF_EXPANDED) Log.d(
                        TAG,
                        "STATE_HALF_EXPANDED"
                    ) else if (super.getState() == STATE_HIDDEN) Log.d(
                        TAG,
                        "STATE_HIDDEN"
                    )
                    // After the state is logged and clicks are dispatched, true is returned
                    // without calling super, so the base behavior never sees the end of this
                    // gesture.
                    getAllChildViews(parent, child, event)
                    return true
                }
                else -> {
                }
            }
        }
        return super.onTouchEvent(parent, child, event)
    }
}
