package com.drabedex.master.ui

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import unnamed.GridItem
import unnamed.GridRenderer

class DecompressionPage4Fragment : Fragment(R.layout.decompression_page_4) {
    // The current page index for pagination
    private var currentPage = 0

    // Flag to track if data is currently being loaded
    private var isLoading = false

    // Layout for handling refresh and load more operations
    private lateinit var refreshLayout: SmartRefreshLayout
    private var typeNumber = 0

    // Reference to the last clicked button ID
    private var selectedButtonId = 1

    // List of items currently displayed in the grid
    private var itemsList = mutableListOf<GridItem>()

    // Complete list of all items from the selected category
    private var allItemsList: List<GridItem> = mutableListOf()

    companion object {
        private const val TITLE_KEY = ""

        // Factory method to create a new instance of this fragment with a title parameter
        fun newInstance(title: String) = DecompressionPage4Fragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
            }
        }
    }

    // Map containing categories and their corresponding items
    private var categoryMap: Map<String, MutableList<GridItem>> = mutableMapOf()

    /**
     * Adds new data to the current list of items
     */
    private fun addDataToList(newData: List<GridItem>) {
        itemsList.addAll(newData)
    }

    /**
     * Parses the asset file into a map of categories and their items
     *
     * @return Map with category names as keys and lists of GridItems as values
     */
    private fun convertToArray(context: Context): Map<String, MutableList<GridItem>> {
        val typeMap = mutableMapOf<String, MutableList<GridItem>>()
        val reader = context.assets.open("").bufferedReader()
        val line = reader.lineSequence().iterator()
        var name = ""
        var isValueOpen = false
        var text: String? = null
        reader.use { while (line.hasNext()) {
            val currentLine = line.next()
            val columns = currentLine.split("")
            val tempName = columns.getOrNull(0)?.trim()
            val tempTag = columns.getOrNull(1)?.trim()
            val tempLink = columns.getOrNull(2)?.trim()

            if (!tempName.isNullOrEmpty() && !isValueOpen) {
                typeNumber++
                name = tempName.replace("".toRegex(), "")
                typeMap[name] = mutableListOf()
                continue
            } else if (tempTag?.startsWith("") == true || tempTag == null) {
                // Continuation line: append it to the pending text and to the item it continues
                text = text?.let { StringBuilder(it) }?.apply {
                    append("\n")
                    append(currentLine.trim())
                }.toString().trim()
                if (isValueOpen) typeMap[name]?.let { it[it.lastIndex] = GridItem(it.last().tag, it.last().link, text!!.substring(1)) }

                isValueOpen = (text?.count { it == '"' } ?: 0) >= 1

                if (text?.last() == ',') {
                    isValueOpen = false
                }
            } else {
                text = columns.getOrNull(3)?.trim()
                val char = text?.get(0)
                isValueOpen = char == '"'
                if (text != null && tempTag != "") {
                    val obj = GridItem(tempTag, tempLink, text.substring(1))
                    typeMap[name]?.add(obj)
                }
            }
        } }
        return typeMap
    }

    private fun getItems(l: List<GridItem>): MutableList<GridItem> {
        // take the first page of at most 39 items
        val tempList = mutableListOf<GridItem>()
        val size = if (l.size > 39) 39 else l.size
        for (i in 0 until size) {
            tempList.add(l[i])
        }
        return tempList
    }


    /**
     * Retrieves the next page of items from the complete list
     */
    private fun getNextPageItems(page: Int): MutableList<GridItem> {
        val tempList = mutableListOf<GridItem>()
        val size = if ((page * 39) + 39 > allItemsList.size) allItemsList.size else (page * 39) + 39
        for (i in (page * 39) until size) {
            tempList.add(allItemsList[i])
        }
        return tempList
    }

    /**
     * Loads the next page of items after a short delay
     */
    private fun loadMoreData(page: Int, renderer: GridRenderer?, gridView: GridLayout) {
        isLoading = true
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            addDataToList(getNextPageItems(page))
            if (renderer != null) {
                updateGridData(renderer, gridView)
            }
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 300)
    }

    /**
     * Finishes the refresh after a short delay
     */
    private fun refreshData() {
        isLoading = true
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 300)
    }

    /**
     * Updates the grid with current items
     */
    private fun updateGridData(renderer: GridRenderer, gridView: GridLayout) {
        renderer.render(gridView, itemsList)
    }

    /**
     * Initializes the fragment's UI and functionality
     */
    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType", "")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parent = view.findViewById<LinearLayout>(R.id.buttonContainer)
        val gridView = view.findViewById<GridLayout>(R.id.grid_layout)
        refreshLayout = view.findViewById(R.id.refresh_layout)

        val renderer = context?.let { GridRenderer(it) }
        categoryMap = context?.let { convertToArray(it) }!!
        allItemsList = categoryMap.entries.toList().getOrNull(0)?.value ?: emptyList()
        itemsList = getItems(allItemsList)

        if (renderer != null) {
            updateGridData(renderer, gridView)
        }



        // Create category buttons
        for (i in 1..categoryMap.size) {
            val button = Button(context)
            button.background = context?.getDrawable(R.drawable.button_states)
            button.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                view.context,
                R.animator.button_selected_shadow
            )

            val category = categoryMap.entries.toList().getOrNull(i - 1)
            button.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            // Set initial selection state
            if (i == 1) {
                button.isSelected = true
            }
            // Assign ID and text to the button
            button.id = i
            if (category != null) {
                button.text = "  " + category.key + "  "
            }
            // Set click listener for category switching
            button.setOnClickListener { clicked ->
                val previousButton = view.findViewById<Button>(selectedButtonId)
                selectedButtonId = clicked.id
                previousButton.isSelected = false
                clicked.isSelected = true
                if (category != null) {
                    allItemsList = category.value
                    itemsList = getItems(allItemsList)
                }
                if (renderer != null) {
                    currentPage = 0
                    updateGridData(renderer, gridView)
                }
            }

            parent.addView(button)
        }

        // Set up refresh and load more listeners
        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            currentPage++
            loadMoreData(currentPage, renderer, gridView)
        }
    }
}
