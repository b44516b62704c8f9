/*
 * Checks the generated view bindings in Robolectric. Each layout inflates, bind names the view it
 * can't find, and the refresh layouts of the list and grid screens fire refresh and then load
 * more.
 */
package com.drabedex.master.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import com.drabedex.master.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The theme is set on the activity whose inflater inflates every layout below.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivitySettingBinding::inflate, ActivityWebviewBinding::inflate,
            CustomToastLayoutBinding::inflate, DecompressionImage3PageBinding::inflate,
            DecompressionImage4PageBinding::inflate, DecompressionImagePopUpLayoutBinding::inflate,
            DecompressionPage1Binding::inflate, DecompressionPage2Binding::inflate,
            DecompressionPage2ItemLayoutBinding::inflate, DecompressionPage3Binding::inflate,
            DecompressionPage3ItemLayoutBinding::inflate, DecompressionPage3PopUpBinding::inflate,
            DecompressionPage4Binding::inflate, DecompressionPage4ItemLayoutBinding::inflate,
            DecompressionPage4PopUpBinding::inflate, DropDownItemBinding::inflate,
            FragmentAuditBinding::inflate, FragmentCardPageBinding::inflate,
        )
        for (inflate in bindings) {
            // Inflating with no parent still runs the binding's lookup of every view, so a layout
            // missing one fails here.
            assertNotNull(inflate(inflater).root)
        }
    }

    @Test
    fun bindOnALayoutThatLacksAViewThrowsNamingIt() {
        val error = assertThrows(NullPointerException::class.java) {
            // An empty ScrollView has none of the layout's views. The message is expected to end
            // with the full resource name of the author view.
            DecompressionPage3PopUpBinding.bind(ScrollView(activity))
        }
        assertTrue(error.message!!.endsWith("com.drabedex.master:id/author"))
    }

    @Test
    fun listAndGridLayoutsLetRefreshAndLoadMoreFire() {
        val layouts: List<(LayoutInflater) -> SmartRefreshLayout> = listOf(
            { DecompressionPage2Binding.inflate(it).refreshLayout },
            { DecompressionPage3Binding.inflate(it).refreshLayout },
            { DecompressionImage3PageBinding.inflate(it).refreshLayout },
            { DecompressionImage4PageBinding.inflate(it).refreshLayout },
            { DecompressionPage4Binding.inflate(it).refreshLayout },
        )
        for (refreshLayout in layouts.map { it(inflater) }) {
            val fired = mutableListOf<String>()
            // Each listener records its event and finishes it, so the refresh is over before load
            // more is asked for.
            refreshLayout.setOnRefreshListener { fired += "refresh"; it.finishRefresh() }
            refreshLayout.setOnLoadMoreListener { fired += "load more"; it.finishLoadMore() }
            // The layout is put in the activity's window so that it is measured and can run its
            // animations.
            activity.setContentView(refreshLayout.rootView)
            refreshLayout.autoRefresh()
            // Advances the main looper's clock by three seconds so the delayed and animated steps
            // of the refresh run out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            refreshLayout.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Each layout must fire exactly one refresh and then one load more, in that order.
            assertEquals(listOf("refresh", "load more"), fired)
        }
    }
}
