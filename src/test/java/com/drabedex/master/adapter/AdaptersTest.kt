/*
 * Checks in Robolectric that both list adapters show the second item's values in the second row
 * and report a tap there as position 1. Also checks that the spacing decoration separates the
 * rows.
 */
package com.drabedex.master.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.R
import com.drabedex.master.databinding.DecompressionPage2ItemLayoutBinding
import com.drabedex.master.databinding.DecompressionPage3ItemLayoutBinding
import com.drabedex.master.utils.MyItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DecompressionItem

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * The item layouts are inflated under the app theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val items = listOf(
        DecompressionItem("one", "date 1", "title 1", "author 1", "text 1", "none/one"),
        DecompressionItem("two", "date 2", "title 2", "author 2", "text 2", "none/two"),
    )
    /**
     * Starts at -1 so that a tap which never reaches the listener fails the check for 1.
     */
    private var tapped = -1

    /**
     * Measuring and laying out at exactly 480 by 2000 pixels makes the list create its rows now,
     * so getChildAt finds them.
     */
    private fun show(adapter: RecyclerView.Adapter<*>) = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(MyItemDecoration(12))
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
    }

    @Test
    fun page2AdapterShowsAnItemsValuesAndReportsATap() {
        val adapter = DecompressionPage2Adapter(context, items)
        adapter.setOnItemClickListener(object : DecompressionPage2Adapter.DecompressionPage2ItemClickListener {
            override fun onItemClick(position: Int) { tapped = position }
        })
        // Child 1 is the second row, so its values show that the adapter binds by position.
        val row = DecompressionPage2ItemLayoutBinding.bind(show(adapter).getChildAt(1))
        assertEquals(listOf("title 2", "date 2", "author 2", "text 2"),
            listOf(row.title, row.date, row.author, row.desc).map { it.text.toString() })
        row.root.performClick()
        assertEquals(1, tapped)
    }

    @Test
    fun page3AdapterShowsAnItemsValuesAndReportsATapOnItsCard() {
        val adapter = DecompressionPage3Adapter(context, items)
        adapter.setOnItemClickListener(object : DecompressionPage3Adapter.DecompressionPage3ItemClickListener {
            override fun onItemClick(position: Int) { tapped = position }
        })
        val row = DecompressionPage3ItemLayoutBinding.bind(show(adapter).getChildAt(1))
        assertEquals(listOf("title 2", "date 2", "author 2", "text 2"),
            listOf(row.title, row.date, row.author, row.desc).map { it.text.toString() })
        // The Page 3 row reports taps from its card, so the click goes to the card.
        row.card.performClick()
        assertEquals(1, tapped)
    }

    @Test
    fun itemDecorationPutsItsSpacingBetweenRows() {
        val list = show(DecompressionPage2Adapter(context, items))
        // The decoration adds no offset above position 0 and 12 pixels above each later row. The
        // gap between rows 0 and 1 is therefore 12.
        assertEquals(0, list.getChildAt(0).top)
        assertEquals(12, list.getChildAt(1).top - list.getChildAt(0).bottom)
    }
}
