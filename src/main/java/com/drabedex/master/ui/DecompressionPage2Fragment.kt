/*
 * Parses records from an app asset into a full list, shows them five at a time in a RecyclerView
 * and opens a detail activity for a tapped item. onViewCreated fills the first page through
 * getItems, which parses the asset with convertToArray; each load-more then copies the next five
 * parsed records into itemsList and notifies the adapter. itemsList is the list the adapter
 * displays, while allItemsList holds every parsed record, and currentPage tracks how many pages
 * have been copied over. Pull-to-refresh only ends its animation and leaves the data unchanged.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import com.drabedex.master.adapter.DecompressionPage2Adapter
import com.drabedex.master.utils.MyItemDecoration
import unnamed.DecompressionItem
import unnamed.ResourceStrings

class DecompressionPage2Fragment : Fragment(R.layout.decompression_page_2) {

    private var listView: RecyclerView? = null
    /**
     * This is the same list object handed to the adapter, so appending to it and then notifying
     * the adapter changes what is shown.
     */
    val itemsList = mutableListOf<DecompressionItem>()
    /**
     * Holds every parsed record; pages are copied from here into itemsList.
     */
    private val allItemsList = mutableListOf<DecompressionItem>()
    /**
     * Page 0 is the first five records loaded at view creation, and the value is incremented
     * before each load-more.
     */
    private var currentPage = 0
    private lateinit var refreshLayout: SmartRefreshLayout
    private var isLoading = false

    companion object {
        private val TITLE_KEY = ResourceStrings.get("")
        /**
         * Stores the title in the fragment arguments under TITLE_KEY.
         */
        fun newInstance(title: String): DecompressionPage2Fragment {
            return DecompressionPage2Fragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                }
            }
        }
    }
    /**
     * Only appends to the list; callers notify the adapter themselves.
     */
    private fun addDataToList(newData:List<DecompressionItem>) {
        itemsList.addAll(newData)
    }
    // Reads the asset line by line; a record may continue over several lines
    // and is completed when the first column of a line holds a single quote.
    private fun convertToArray(context: Context) {
        val assetName = ResourceStrings.get("")
        val basePath = ResourceStrings.get("")
        val inputStream = context.assets.open(assetName)
        var text: String? = null
        var name: String? = null
        var date: String? = null
        var title: String? = null
        var author: String? = null
        // Each line is split into columns on a delimiter taken from ResourceStrings, and columns
        // that are missing become null.
        inputStream.bufferedReader().useLines { lines -> lines.forEach { line ->
            val columns = line.split(ResourceStrings.get(""))
            val lineName = columns.getOrNull(0)?.trim()
            val lineDate = columns.getOrNull(1)?.trim()
            val lineTitle = columns.getOrNull(2)?.trim()
            val lineAuthor = columns.getOrNull(3)?.trim()
            val lineText = columns.getOrNull(4)?.trim()
            // split always yields at least one element, so a line whose first column trims to
            // empty is skipped, even in the middle of a record.
            if (lineName.equals("")) {
                return@forEach
            }

            // A non-empty second column starts a new record and discards any pending one. Any
            // other line is trimmed and appended to the pending text after a newline.
            if (lineDate != null && lineDate != "") {
                text = lineText + "\n"
                name = lineName
                date = lineDate
                title = lineTitle
                author = lineAuthor
            } else {
                val builder = text?.let { StringBuilder(it) }
                builder?.append("\n")
                builder?.append(line.trim())
                text = builder.toString().trim()
            }
            // A record is emitted when its first column holds exactly one double-quote character.
            // A single line can both start and finish a record.
            if (lineName != null && lineName.count { it == '"' } == 1) {
                // The name is cleaned with a regex, the file path is built as basePath, a slash,
                // the name and a suffix, and the text is cut before a marker.
                name = name?.replace(Regex(ResourceStrings.get("")), "")
                val filePath = "$basePath/$name" + ResourceStrings.get("")
                text = text!!.substringBefore(ResourceStrings.get("")).replace(ResourceStrings.get(""), "")
                allItemsList.add(DecompressionItem(name, date, title, author, text, filePath))
            }
        } }
    }
    /**
     * Parses the asset and returns the first five records as page 0.
     */
    private fun getItems():List<DecompressionItem>{
        context?.let { convertToArray(it) }
        val list = mutableListOf<DecompressionItem>()
        for (i in 0 until 5) {
            list.add(allItemsList[i])
        }
        return list
    }
    private fun getNextPageItems(page: Int): List<DecompressionItem> {
        val newItems = mutableListOf<DecompressionItem>()
        // For example, page 2 gives start 10 and end min(15, size). A start at or past the size
        // yields an empty list.
        val start = page * 5
        val end = minOf(start + 5, allItemsList.size)
        for (i in start until end) {
            newItems.add(allItemsList[i])
        }
        return newItems
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(page: Int) {
        isLoading = true
        // After 500 ms on the main thread, the page is appended, the whole list is redrawn and the
        // load-more animation is ended.
        Handler(Looper.getMainLooper()).postDelayed({
            addDataToList(getNextPageItems(page))
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 500)
    }
    private fun refreshData() {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }
    override fun onDestroyView() {
        // Releases the adapter and the view reference. itemsList outlives the view, so a recreated
        // view reuses it.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.list_item)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        val adapter = DecompressionPage2Adapter(view.context,itemsList)
        // This guard keeps a recreated view from parsing again and duplicating the first page.
        if (itemsList.isEmpty()) addDataToList(getItems())
        adapter.setOnItemClickListener(object : DecompressionPage2Adapter.DecompressionPage2ItemClickListener{
            override fun onItemClick(position: Int) {
                // The position indexes itemsList, the same list the adapter displays.
                val item = itemsList[position]
                val intent = Intent(
                    view.context,
                    DecompressionPage3PopUpActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle()
                // Four item fields are passed under keys taken from ResourceStrings.
                bundle.putString(ResourceStrings.get(""), item.date)
                bundle.putString(ResourceStrings.get(""), item.fileName)
                bundle.putString(ResourceStrings.get(""), item.description)
                bundle.putString(ResourceStrings.get(""), item.title)
                intent.putExtras(bundle)
                view.context.startActivity(intent)
                (view.context as Activity).overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
            }
        })
        listView?.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(view.context)
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.spacing)
            this.addItemDecoration(MyItemDecoration(spacingInPixels))
            this.isNestedScrollingEnabled = false
        }
        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            // The pre-increment means the first load-more requests page 1, which holds records 5
            // to 9.
            loadMoreData(++currentPage)
        }
    }
}
