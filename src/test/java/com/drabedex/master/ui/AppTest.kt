/*
 * Robolectric tests of the screens. The home page shows five cards, each card starts its screen
 * with the right-in animation, and each pop-up shows the string it is handed and closes with the
 * left-in animation on back.
 */
package com.drabedex.master.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.drabedex.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * setup drives MainActivity through create, start and resume, so the home fragment is attached
     * and laid out.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsTheHomePageWithItsFiveCards() {
        val activity = home()
        val cards = listOf(R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5)
        for (id in cards) {
            // isShown also requires every ancestor to be visible.
            assertTrue(activity.findViewById<View>(id).isShown)
        }
        assertEquals(activity.getString(R.string.title_page4), activity.findViewById<TextView>(R.id.image5_title).text)
    }

    @Test
    fun eachHomeCardStartsItsScreenWithTheRightInAnimations() {
        val activity = home()
        // The card ids don't follow the screen numbers: image1 opens Page 3 and image2 opens Page
        // 2.
        val screens = mapOf(
            R.id.image1 to DecompressionPage3Activity::class.java,
            R.id.image2 to DecompressionPage2Activity::class.java,
            R.id.image3 to DecompressionImage3PageActivity::class.java,
            R.id.image4 to DecompressionImage4PageActivity::class.java,
            R.id.image5 to DecompressionPage4Activity::class.java,
        )
        for ((card, screen) in screens) {
            activity.findViewById<View>(card).performClick()
            val shadow = shadowOf(activity)
            // nextStartedActivity removes the intent it returns, so each pass sees only its own
            // card's start.
            assertEquals(screen.name, shadow.nextStartedActivity.component!!.className)
            assertEquals(R.anim.right_in_activity, shadow.pendingTransitionEnterAnimationResourceId)
        }
    }

    @Test
    fun popUpsShowWhatTheyAreHandedAndBackClosesThemToTheLeft() {
        for ((popUp, views) in mapOf(
            DecompressionPage3PopUpActivity::class.java to listOf(R.id.title, R.id.date, R.id.author, R.id.desc),
            DecompressionPage4PopUpActivity::class.java to listOf(R.id.title, R.id.detailText),
        )) {
            val intent = Intent().putExtra("", "handed")
            val activity = Robolectric.buildActivity(popUp, intent).setup().get()
            for (id in views) {
                // Every listed view must show the one string the intent carries.
                assertEquals("handed", activity.findViewById<TextView>(id).text.toString())
            }
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
            // Back must finish the pop-up and set the left-in enter animation.
            assertEquals(R.anim.left_in_activity, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        }
    }
}
