/*
 * Checks that the pager ignores a drag but still turns to a page that code sets.
 */
package com.drabedex.master.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoScrollViewPagerTest {

    @Test
    fun aSwipeDoesNotTurnThePageButSetCurrentItemDoes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = NoScrollViewPager(activity)
        // A three-page adapter whose page objects are the page views themselves.
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int) =
                View(activity).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
                container.removeView(obj as View)
        }
        activity.setContentView(pager)
        // Runs the pending layout so the pager has its pages before the drag.
        shadowOf(Looper.getMainLooper()).idle()
        val start = SystemClock.uptimeMillis()
        // A leftward drag from x 390 to x 10 at y 200, made of a down, three moves and an up, each
        // 10 ms apart.
        for ((i, x) in listOf(390f, 300f, 200f, 100f, 10f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 4) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, x, 200f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The page must still be the first one.
        assertEquals(0, pager.currentItem)
        // Setting the item in code turns the pager to page 2.
        pager.currentItem = 2
        assertEquals(2, pager.currentItem)
    }
}
