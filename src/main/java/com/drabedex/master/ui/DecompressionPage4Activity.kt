/*
 * Loads a categorized list from an asset file and shows it as a grid, with one selectable button
 * per category and 39-item paging on load-more. onCreate parses the asset with convertToArray into
 * an insertion-ordered map and renders the first 39 items of the first category. It then builds
 * buttons with ids 1..n, and a click swaps allItemsList, resets itemsList and currentPage, and
 * redraws. Each load-more appends the next 39-item slice of allItemsList to itemsList after 300 ms
 * and redraws the whole list.
 */
package com.drabedex.master.ui

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import unnamed.GridItem
import unnamed.GridRenderer
import unnamed.MessageTable
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class DecompressionPage4Activity : AppCompatActivity() {

    private lateinit var refreshLayout: SmartRefreshLayout
    private var isLoading = false

    private var typeNumber = 0
    /**
     * Id of the currently selected button; it starts at 1 because only button 1 is created
     * selected, and the click handler looks the previous button up by this id.
     */
    private var selectedButtonId = 1

    /**
     * Index of the last page appended; 0 means only the slice from getItems is shown.
     */
    private var currentPage = 0

    private var itemsList: MutableList<GridItem> = mutableListOf()

    /**
     * Full item list of the current category, which getNextPageItems slices, while itemsList is
     * the growing shown part.
     */
    private var allItemsList: List<GridItem> = mutableListOf()

    private var categoryMap: Map<String, List<GridItem>> = emptyMap()

    @SuppressLint("UseCompatLoadingForDrawables", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_4)
        val buttonContainer = findViewById<LinearLayout>(R.id.buttonContainer)
        val gridLayout = findViewById<GridLayout>(R.id.grid_layout)
        refreshLayout = findViewById(R.id.refresh_layout)
        val gridRenderer = GridRenderer(this)
        categoryMap = convertToArray(this)
        // mutableMapOf keeps insertion order, so this is the first category in the file; an empty
        // map gives an empty grid and no buttons.
        val firstEntry = categoryMap.entries.firstOrNull()
        val items = firstEntry?.value ?: emptyList()
        allItemsList = items
        itemsList = getItems(items)
        updateGridData(gridRenderer, gridLayout)
        val n = categoryMap.size
        (1..n).forEach { i ->
            val activeButton = Button(this).apply {
                background = getDrawable(R.drawable.button_states)
                stateListAnimator = AnimatorInflater.loadStateListAnimator(this@DecompressionPage4Activity, R.animator.button_selected_shadow)
            }
            // Button i shows entry i-1, so ids 1..n follow map order.
            val entry = categoryMap.entries.toList().getOrNull(i - 1)
            activeButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only the first button starts selected.
            activeButton.isSelected = true.takeIf { i == 1 } ?: activeButton.isSelected
            activeButton.id = i
            if (entry != null) {
                activeButton.text = "  ${entry.key}  "
            }

            activeButton.setOnClickListener {
                val previousButton = findViewById<Button>(selectedButtonId)
                selectedButtonId = it.id
                previousButton.isSelected = false

                it.isSelected = true
                if (entry != null) {
                    allItemsList = entry.value
                    itemsList = getItems(allItemsList)
                }
                // Reset so the next load-more asks for page 1 of the new category.
                currentPage = 0
                updateGridData(gridRenderer, gridLayout)
            }
            buttonContainer.addView(activeButton)
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
        refreshLayout.setOnLoadMoreListener {
            // Pre-increment, so the first load-more requests page 1, items 39 to 77.
            loadMoreData(++currentPage, gridRenderer, gridLayout)
        }
    }

    private fun getItems(l: List<GridItem>): MutableList<GridItem> {
        val items = mutableListOf<GridItem>()
        // Caps the first page at 39 items, e.g. 100 items give 39, 10 give 10.
        val count = if (l.size > 39) 39 else l.size
        (0 until count).forEach { i -> items.add(l[i]) }
        return items
    }

    private fun getNextPageItems(page: Int): List<GridItem> {
        // With 100 items, page 2 gives start 78 and end min(117, 100) = 100, so 22 items; a start
        // at or past the size gives an empty range and nothing is added.
        val startIndex = page * 39
        val endIndex = minOf(startIndex + 39, allItemsList.size)
        val items = mutableListOf<GridItem>()
        for (i in startIndex until endIndex) {
            items.add(allItemsList[i])
        }
        return items
    }

    private fun loadMoreData(page: Int, gridRenderer: GridRenderer?, gridLayout: GridLayout) {
        isLoading = true
        // Runs on the main thread after 300 ms, then ends the footer animation.
        Handler(Looper.getMainLooper()).postDelayed({
            val newItems = getNextPageItems(page)
            addDataToList(newItems)
            if (gridRenderer != null) {
                updateGridData(gridRenderer, gridLayout)
            }
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 300)
    }

    private fun updateGridData(gridRenderer: GridRenderer, gridLayout: GridLayout) {
        // Passes the whole accumulated list each time, not just the new page.
        gridRenderer.render(gridLayout, itemsList)
    }

    private fun addDataToList(newData: List<GridItem>) {
        for (i in newData) {
            itemsList.add(i)
        }
    }

    override fun onBackPressed() {
        // The transition is applied right after finish so the closing uses these animations.
        finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    // A line with a first column starts a new type; a quote at the start of the fourth
    // column opens a value that goes on over the following lines.
    private fun convertToArray(context: Context): Map<String, MutableList<GridItem>> {
        // True while a quoted value spans further lines, which stops a first-column line from
        // starting a new category.
        var isValueOpen = false
        var name = ""
        val typeMap = mutableMapOf<String, MutableList<GridItem>>()
        var text: String? = null
        val file: String = MessageTable.get("")
        val inputStream: InputStream = context.assets.open(file)
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))

        reader.useLines { lines -> for (str in lines) {
            val item = str.split(MessageTable.get(""))
            val typeName = item.getOrNull(0)?.trim()
            val tag = item.getOrNull(1)?.trim()
            val link = item.getOrNull(2)?.trim()

            // typeNumber counts categories; the name is cleaned with a regex before becoming the
            // map key.
            if (!typeName.isNullOrEmpty() && !isValueOpen) {
                typeNumber++
                name = typeName.replace(Regex(MessageTable.get("")), "")
                typeMap[name] = mutableListOf()
                continue
            }

            if (!tag.equals("") && tag != null) {
                text = item.getOrNull(3)?.trim()
                // drop(1) below removes the first character of the fourth column, taken as the
                // opening quote.
                isValueOpen = text?.get(0) == '"'

                if (text != null && tag != "") {
                    val data = GridItem(tag, link, text.drop(1))
                    typeMap[name]?.add(data)
                }
                continue
            }

            // Any other line continues the last text: it is appended after a newline and, while
            // the value is open, replaces the last item of the current category.
            val builder = text?.let { StringBuilder(it) }
            builder?.append("\n")
            builder?.append(str.trim())
            text = builder.toString().trim()
            if (isValueOpen) typeMap[name]?.let { it[it.lastIndex] = GridItem(it.last().tag, it.last().link, text!!.drop(1)) }
            val quoteCount = text?.count { it == '"' }
            if (quoteCount != null) {
                // The opening quote stays in the accumulated text, so the value stays open until a
                // line ends with a comma.
                isValueOpen = quoteCount >= 1
            }
            if (text!!.last() == ',') {
                isValueOpen = false
            }
        } }
        return typeMap
    }

    private fun refreshData() {
        // Loads no data; it only ends the pull-to-refresh animation after 300 ms.
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 300)
    }
}
