/*
 * Shows a paged, pull-to-refresh list of records parsed from a delimited text asset, and opens a
 * detail screen for a tapped record. convertToArray reads the asset into allItemsList, and
 * getItems copies the first five records as the first page. Each load-more gesture advances
 * currentPage and appends the next slice of five to itemsList after a 300 ms delay. The adapter
 * shares itemsList by reference, so every change to that list must be followed by an adapter
 * notification. onViewCreated fills the list only while it is empty, so a recreated view keeps the
 * rows already loaded.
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
import com.drabedex.master.adapter.DecompressionPage3Adapter
import com.drabedex.master.utils.MyItemDecoration

import java.io.InputStream

import unnamed.DecompressionItem
import unnamed.ResourceStrings

class DecompressionPage3Fragment : Fragment(R.layout.decompression_page_3) {

    /**
     * Handed to the adapter by reference, so rows appended here appear after notifyDataSetChanged.
     */
    val itemsList = mutableListOf<DecompressionItem>()
    // 存放所有 items
    private val allItemsList = mutableListOf<DecompressionItem>()
    // 当前已加载的数据页码
    private var currentPage = 0

    private var listView: RecyclerView? = null

    private lateinit var refreshLayout: SmartRefreshLayout

    private var isLoading = false

    private fun addDataToList(newData: List<DecompressionItem>) {
        // Add new data to itemsList
        itemsList.addAll(newData)
    }

    /**
     * Each line is split by a delimiter into filename, title, date, author and content fields, and
     * lines are grouped into records that are added to allItemsList.
     */
    private fun convertToArray(context: Context) {
        // 読み込むファイル
        val fileName = ResourceStrings.decode("")
        // 基本ファイルパス
        val fileDir = ResourceStrings.decode("")

        val inputStream: InputStream = context.assets.open(fileName)
        val reader = inputStream.bufferedReader(Charsets.UTF_8)
        var result: String? = null
        var filename: String? = null
        var title: String? = null
        var date: String? = null
        var author: String? = null
        // useLines closes the reader once every line has been consumed.
        reader.useLines { lines -> lines.forEach {
            val parts = it.split(ResourceStrings.decode(""))
            val filenameMayNull = parts.getOrNull(0)?.trim()
            val titleMayNull = parts.getOrNull(1)?.trim()
            val dateMayNull = parts.getOrNull(2)?.trim()
            val authorMayNull = parts.getOrNull(3)?.trim()
            val contentMayNull = parts.getOrNull(4)?.trim()
            // Lines whose first field is empty are skipped; a null first field still passes,
            // because null.equals("") is false.
            if (!filenameMayNull.equals("")) {
                // A line with no title continues the current record: the whole trimmed line is
                // appended to the pending text after a newline, and the metadata from the last
                // titled line is kept.
                if (titleMayNull == null || titleMayNull == "") {
                    // 无标题的行接在上一条内容之后
                    result = result?.let { previous -> StringBuilder(previous) }?.append("\n")
                        ?.append(it.trim()).toString().trim()
                } else {
                    // A titled line starts a new record, replacing the pending text with its
                    // content field and taking its metadata.
                    result = "${contentMayNull}\n"
                    filename = filenameMayNull
                    title = titleMayNull
                    date = dateMayNull
                    author = authorMayNull
                }
                // Exactly one double-quote character in the first field closes the record; a field
                // with none or two quotes only adds text, so one record can span several lines.
                if (filenameMayNull?.count { it2 -> it2 == '\"' } == 1) {
                    filename = filename?.replace(Regex(ResourceStrings.decode("")), "")
                    val filepath = "${fileDir}/${filename}${ResourceStrings.decode("")}"
                    result = result!!.substringBefore(ResourceStrings.decode("")).replace(ResourceStrings.decode(""), "")
                    // filename, date, title and author here are the values captured from the last
                    // titled line, not from the current one.
                    allItemsList.add(DecompressionItem(filename, date, title, author, result!!, filepath))
                }
            }
        } }
    }


    /**
     * pageSize must match getNextPageItems so that page 1 starts at index 5, right after this
     * first page.
     */
    private fun getItems(): List<DecompressionItem> {
        context?.let { convertToArray(it) }
        val itemsList = mutableListOf<DecompressionItem>()
        val pageSize = 5
        for (i in 0 until pageSize) {
            itemsList.add(allItemsList[i])
        }
        return itemsList
    }

    /**
     * Slices one page and clamps it to the list end: with 12 items, page 2 gives indices 10 and
     * 11, and page 3 gives an empty list, because startIndex 15 is past endIndex 12.
     */
    private fun getNextPageItems(currentPage: Int): List<DecompressionItem> {
        val nextPageItems = mutableListOf<DecompressionItem>()
        val pageSize = 5
        val startIndex = currentPage * pageSize
        val endIndex = minOf(startIndex + pageSize, allItemsList.size)
        for (i in startIndex until endIndex) {
            nextPageItems.add(allItemsList[i])
        }
        return nextPageItems
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(currentPage: Int) {
        isLoading = true

        // Delay 300ms before loading the next page
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper after 300 ms, so itemsList and the adapter are only changed on
        // the UI thread.
        handler.postDelayed({
            val newData = getNextPageItems(currentPage)
            addDataToList(newData)

            // Notify the adapter of the data set change
            listView?.adapter?.notifyDataSetChanged()

            isLoading = false

            // Finish the load more animation
            refreshLayout.finishLoadMore(true)
        }, 300)
    }

    /**
     * Only ends the refresh animation after 300 ms; itemsList and allItemsList are left unchanged.
     */
    private fun refreshData() {
        isLoading = true

        // Delay 300ms before finishing the refresh
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            isLoading = false

            // Finish the refresh animation
            refreshLayout.finishRefresh(true)

        }, 300)
    }

    /**
     * Drops the adapter and the view reference once the view is gone, while itemsList stays with
     * the fragment for the next onViewCreated.
     */
    override fun onDestroyView() {
        // Clear references to the RecyclerView and its adapter
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listView = view.findViewById<RecyclerView>(R.id.list_item)

        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // bind adapter
        val adapter = DecompressionPage3Adapter(view.context, itemsList)

        // Loads the first page only on the first view creation; later views reuse the rows already
        // in itemsList.
        if (itemsList.isEmpty()) addDataToList(getItems())

        adapter.setOnItemClickListener(object :
            DecompressionPage3Adapter.DecompressionPage3ItemClickListener {
            override fun onItemClick(position: Int) {
                // position indexes itemsList, the same list the adapter displays.
                val item = itemsList[position]
                // 创建 Intent
                val intent = Intent(view.context, DecompressionPage3PopUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // 创建 Bundle 并添加数据
                val bundle = Bundle()
                // The pop-up reads these values back by key, so each key here must equal the key
                // the pop-up uses for the same field.
                bundle.putString(ResourceStrings.decode(""), item.description())
                bundle.putString(ResourceStrings.decode(""), item.date())
                bundle.putString(ResourceStrings.decode(""), item.title())
                bundle.putString(ResourceStrings.decode(""), item.author())
                // 将 Bundle 添加到 Intent 中
                intent.putExtras(bundle)
                // 启动新的 Activity
                view.context.startActivity(intent)
                // 跳转动画
                (view.context as Activity).overridePendingTransition(
                    R.anim.right_in_activity, R.anim.right_out_activity
                )
            }
        })

        // 將 ListView 设置适配器
        listView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(view.context)
            val spacingPx = it.resources.getDimensionPixelSize(R.dimen.spacing)
            it.addItemDecoration(MyItemDecoration(spacingPx))
            // Stops the list from dispatching nested scroll events to its parent.
            it.isNestedScrollingEnabled = false
        }

        // 设置 Refresh 下拉刷新回调
        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        // currentPage is incremented before loading, so the first load-more fetches page 1
        // (indices 5 to 9), continuing after getItems' first page.
        refreshLayout.setOnLoadMoreListener {
            // 更新当前页码
            currentPage++
            loadMoreData(currentPage)
        }
    }

    companion object {
        // 标题 key
        private val TITLE_KEY = ResourceStrings.decode("")

        /**
         * use this method to create fragment
         */
        fun create(title: String): DecompressionPage3Fragment {
            val fragment = DecompressionPage3Fragment()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            // Arguments set before the fragment is attached are kept when the system recreates it.
            fragment.arguments = args
            return fragment
        }
    }


}
