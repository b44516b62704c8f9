/*
 * Both touch callbacks return false, so the pager neither takes touches from its pages nor
 * consumes any itself.
 */
package com.drabedex.master.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A [ViewPager] that a swipe doesn't move; [setCurrentItem] still does. */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = false

    /**
     * Children keep every touch, so the pager never starts a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false
}
