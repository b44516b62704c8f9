package com.drabedex.master.ui

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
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
    private var record = 1

    private var currentPage = 0

    private var itemsList: MutableList<GridItem> = mutableListOf()

    private var allItemsList: List<GridItem> = mutableListOf()

    private var animalMap: Map<String, List<GridItem>> = emptyMap()

    @SuppressLint("UseCompatLoadingForDrawables", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_4)
        val buttonContainer = findViewById<LinearLayout>(R.id.buttonContainer)
        val gridLayout = findViewById<GridLayout>(R.id.grid_layout)
        refreshLayout = findViewById(R.id.refresh_layout)
        val gridRenderer = GridRenderer(this)
        animalMap = convertToArray(this)
        val firstEntry = animalMap.entries.firstOrNull()
        val items = firstEntry?.value ?: emptyList()
        allItemsList = items
        itemsList = getItems(items)
        updateGridData(gridRenderer, gridLayout)
        val n = animalMap.size
        (1..n).forEach { i ->
            val activeButton = Button(this).apply {
                background = getDrawable(R.drawable.button_states)
                stateListAnimator = AnimatorInflater.loadStateListAnimator(this@DecompressionPage4Activity, R.animator.button_selected_shadow) as StateListAnimator
            }
            val entry = animalMap.entries.toList().getOrNull(i - 1)
            activeButton.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            activeButton.isSelected = true.takeIf { i.toInt() == 1 } ?: activeButton.isSelected
            activeButton.id = i
            if (entry != null) {
                activeButton.text = "  ${entry.key}  "
            }

            activeButton.setOnClickListener {
                val activeButton2 = findViewById<Button>(record)
                record = it.id
                activeButton2.isSelected = false

                it.isSelected = true
                if (entry != null) {
                    allItemsList = entry.value
                    itemsList = getItems(allItemsList)
                }
                currentPage = 0
                updateGridData(gridRenderer, gridLayout)
            }
            buttonContainer.addView(activeButton)
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }
        refreshLayout.setOnLoadMoreListener {
            loadMoreData(++currentPage, gridRenderer, gridLayout)
        }
    }

    private fun getItems(l: List<GridItem>): MutableList<GridItem> {
        val items = mutableListOf<GridItem>()
        val count = if (l.size > 39) 39 else l.size
        (0 until count).forEach { i -> items.add(l[i]) }
        return items
    }

    private fun getNextPageItems(page: Int): List<GridItem> {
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
        gridRenderer.render(gridLayout, itemsList)
    }

    private fun addDataToList(newData: List<GridItem>) {
        for (i in newData) {
            itemsList.add(i)
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    // A line with a first column starts a new type; a quote at the start of the fourth
    // column opens a value that goes on over the following lines.
    private fun convertToArray(context: Context): Map<String, MutableList<GridItem>> {
        var isOpenType = false
        var name = ""
        val typeMap = mutableMapOf<String, MutableList<GridItem>>()
        var unicode: String? = null
        val file: String = MessageTable.get("")
        val inputStream: InputStream = context.assets.open(file)
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))

        reader.useLines { lines -> for (str in lines) {
            val item = str.split(MessageTable.get(""))
            val code = item.getOrNull(0)?.trim()
            val character = item.getOrNull(1)?.trim()
            val frequency = item.getOrNull(2)?.trim()

            if (!code.isNullOrEmpty() && !isOpenType) {
                typeNumber++
                name = code.replace(Regex(MessageTable.get("")), "")
                typeMap[name] = mutableListOf()
                continue
            }

            if (!character.equals("") && character != null) {
                unicode = item.getOrNull(3)?.trim()
                unicode?.forEach { }
                isOpenType = unicode?.get(0) == '"'

                if (unicode != null && character != "") {
                    val data = GridItem(character, frequency, unicode.drop(1))
                    typeMap[name]?.add(data)
                }
                continue
            }

            val builder = unicode?.let { StringBuilder(it) }
            builder?.append("\n")
            builder?.append(str.trim())
            unicode = builder.toString().trim()
            if (isOpenType) typeMap[name]?.let { it[it.lastIndex] = GridItem(it.last().tag, it.last().link, unicode!!.drop(1)) }
            val quoteCount = unicode?.count { it == '"' }
            if (quoteCount != null) {
                isOpenType = quoteCount >= 1
            }
            if (unicode!!.last() == ',') {
                isOpenType = false
            }
        } }
        return typeMap
    }

    private fun refreshData() {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 300)
    }
}
