/*
 * Checks, under Robolectric, that GridRenderer fills a GridLayout with one item cell per GridItem
 * and replaces the old cells on a second render. It also checks that tapping a cell starts
 * DecompressionPage4PopUpActivity with that item's text and the right_in_activity enter animation.
 */
package unnamed

import android.app.Activity
import android.widget.GridLayout
import com.drabedex.master.R
import com.drabedex.master.databinding.DecompressionPage4ItemLayoutBinding
import com.drabedex.master.ui.DecompressionPage4PopUpActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GridRendererTest {

    @Test
    fun rendersACellPerItemReplacesThemAndATapOpensThePopUp() {
        // The same activity is handed to the renderer and read later through its shadow, so the
        // intent started by a tap is recorded there.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = GridLayout(activity)
        val renderer = GridRenderer(activity)
        // Rebinds every current child of the grid through the item layout binding, so each
        // assertion reads the cells actually present after the latest render.
        fun cells() = (0 until grid.childCount).map { DecompressionPage4ItemLayoutBinding.bind(grid.getChildAt(it)) }

        renderer.render(grid, listOf(GridItem("a", "1", "text a"), GridItem("b", "2", "text b"), GridItem("c", "3", "text c")))
        assertEquals(listOf("a", "b", "c"), cells().map { it.page4Button.text.toString() })
        // One item rendered after three must leave exactly one cell, so render replaces the grid's
        // children rather than appending to them.
        renderer.render(grid, listOf(GridItem("d", "4", "text d")))
        assertEquals(listOf("d"), cells().map { it.page4Button.text.toString() })

        // performClick runs the click listener at once, and Robolectric records the startActivity
        // call instead of launching anything.
        cells()[0].page4Button.performClick()
        val shadow = shadowOf(activity)
        val started = shadow.nextStartedActivity
        assertEquals(DecompressionPage4PopUpActivity::class.java.name, started.component!!.className)
        // The popup receives the clicked item's third constructor value, not the label shown on
        // the button.
        assertEquals("text d", started.getStringExtra(""))
        assertEquals(R.anim.right_in_activity, shadow.pendingTransitionEnterAnimationResourceId)
    }
}
