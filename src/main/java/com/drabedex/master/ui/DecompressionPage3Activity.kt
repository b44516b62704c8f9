/*
 * Parses a text asset into entries and lists them in a RecyclerView five at a time, with
 * pull-to-refresh and load-more, opening a detail screen on tap. onCreate calls getItems, which
 * parses the whole asset into allItemsList through convertToArray and returns the first five
 * entries. Those entries go into itemsList, the list the adapter displays. Each load-more raises
 * currentPage and appends the next slice of allItemsList after a delay. Refresh only ends its
 * indicator and leaves the data unchanged.
 */
package com.drabedex.master.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drabedex.master.R
import com.drabedex.master.adapter.DecompressionPage3Adapter
import com.drabedex.master.utils.MyItemDecoration
import unnamed.DecompressionItem
import unnamed.MessageTable

class DecompressionPage3Activity : AppCompatActivity() {
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * The adapter holds this same list instance, so appending to it and then calling
     * notifyDataSetChanged is how new rows appear; it holds only the pages loaded so far.
     */
    val itemsList: MutableList<DecompressionItem> = mutableListOf()
    /**
     * Holds every parsed entry; pages are five-item slices of this list.
     */
    private val allItemsList: MutableList<DecompressionItem> = mutableListOf()

    private fun addDataToList(newData: List<DecompressionItem>) {
        itemsList.addAll(newData)
    }

    /**
     * Each line splits into up to five fields: name, title, date, author, text. A line with a
     * non-empty second field starts a new entry and replaces all held values. A line without one
     * is appended to the held text. An entry is stored once its first field holds exactly one '"',
     * so one line can both open and close an entry.
     */
    private fun convertToArray(context: Context) {
        val fileName = MessageTable.get("")
        val pathPrefix = MessageTable.get("")
        val reader = context.assets.open(
            fileName
        ).bufferedReader()
        val lines = reader.lineSequence().iterator()
        var text: String? = null
        var name: String? = null
        var date: String? = null
        var author: String? = null
        var title: String? = null
        // use closes the reader after iteration, even if parsing throws.
        reader.use { lines.forEach {
            val fields = it.split(MessageTable.get(""))
            val currentName = fields.getOrNull(0)?.trim()
            val currentTitle = fields.getOrNull(1)?.trim()
            val currentDate = fields.getOrNull(2)?.trim()
            val currentAuthor = fields.getOrNull(3)?.trim()
            val currentText = fields.getOrNull(4)?.trim()
            if (!currentName.orEmpty().startsWith("")) {
                if (currentTitle.isNullOrEmpty()) {
                    // A line without a second field continues the text of the current entry
                    val builder = text?.let { previous -> StringBuilder(previous) }
                    builder?.append("\n")
                    builder?.append(it.trim())
                    text = builder.toString().trim()
                } else {
                    // The new entry's text starts from the fifth field; continuation lines add to
                    // it later.
                    text = currentText + "\n"
                    name = currentName
                    title = currentTitle
                    date = currentDate
                    author = currentAuthor
                }
                currentName?.let { firstField ->
                    // A single quote in the first field closes the current entry
                    if (firstField.count { it == '"' } == 1) {
                        // The name is cleaned before it forms the item path, which is prefix + "/"
                        // + name + suffix.
                        name = name?.replace(Regex(MessageTable.get("")), "")
                        val itemPath = pathPrefix + "/" + name + MessageTable.get("")
                        // substringBefore returns the whole text when the marker is absent, so
                        // only a present marker truncates it.
                        val content = text!!.substringBefore(MessageTable.get(""))
                        text = content.replace(MessageTable.get(""), "")
                        allItemsList.add(
                            DecompressionItem(
                                name,
                                date,
                                title,
                                author,
                                text,
                                itemPath,
                            )
                        )
                    }
                }
            }
        } }
    }

    /**
     * Called once from onCreate; this local list shadows the field, and indices 0 to 4 inclusive
     * form page 0.
     */
    private fun getItems(): List<DecompressionItem> {
        convertToArray(this)
        val itemsList = mutableListOf<DecompressionItem>()
        for (i in 0 .. 4) {
            itemsList.add(allItemsList[i])
        }
        return itemsList
    }

    private fun getNextPageItems(currentPage: Int): List<DecompressionItem> {
        val nextPageItems = mutableListOf<DecompressionItem>()
        // Page n covers indices n*5 to n*5+4, and end is clamped to the list size. For example,
        // with 12 entries, page 2 gives 10 until 12 (two items), and page 3 gives 15 until 12, an
        // empty range, so it returns nothing.
        val start = currentPage * 5
        var end = start + 5
        end = if (end > allItemsList.size) allItemsList.size else end
        (start until end).forEach { i ->
            nextPageItems.add(
                allItemsList[i]
            )
        }
        return nextPageItems
    }

    /**
     * Page 0 is the slice getItems loaded, and load-more increments before loading, so the first
     * load-more fetches entries 5 to 9.
     */
    private var currentPage = 0
    private var isLoading = false

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(currentPage: Int) {
        isLoading = true
        // Posting to the main looper keeps the list change and the adapter notification on the UI
        // thread; finishLoadMore then stops the footer indicator.
        Handler(Looper.getMainLooper()).postDelayed({
            val newData = getNextPageItems(currentPage)
            addDataToList(newData)
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 500)
    }

    private fun refreshData() {
        isLoading = true
        // No data is reloaded or reset; only the header indicator ends after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    override fun onBackPressed() {
        // 在这里执行自定义的返回操作
        // 例如，结束当前Activity
        finish()
        overridePendingTransition(
            R.anim.left_in_activity,
            R.anim.left_out_activity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_3)
        listView = findViewById(R.id.list_item)
        refreshLayout = findViewById(R.id.refreshLayout) // 初始化下拉刷新布局
        val adapter = DecompressionPage3Adapter(
            this,
            itemsList
        )
        // The first page is added before the adapter is attached below; it shows because the
        // adapter holds itemsList itself.
        addDataToList(getItems())
        adapter.setOnItemClickListener(object: DecompressionPage3Adapter.DecompressionPage3ItemClickListener {
            override fun onItemClick(position: Int) {
                // position indexes itemsList, the list the adapter renders.
                val bean =  itemsList[position]
                val intent = Intent(
                    this@DecompressionPage3Activity,
                    DecompressionPage3PopUpActivity::class.java
                )
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val bundle = Bundle().apply {
                    // Passes title, description, fileName and date, but not the author.
                    putString(MessageTable.get(""), bean.title)
                    putString(MessageTable.get(""), bean.description)
                    putString(MessageTable.get(""), bean.fileName)
                    putString(MessageTable.get(""), bean.date)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                this@DecompressionPage3Activity.overridePendingTransition(
                     R.anim.right_in_activity,
                     R.anim.right_out_activity
                )
            }
        })
        listView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            val spacing = it.resources.getDimensionPixelSize(R.dimen.spacing) // 使用dimen.spacing的值
            it.addItemDecoration(MyItemDecoration(spacing))
            // 禁用 RecyclerView 的嵌套滚动
            it.isNestedScrollingEnabled = false
        }
        refreshLayout.setOnRefreshListener {
            // 当用户下拉刷新时，执行刷新数据的操作
            refreshData()
        }

        refreshLayout.setOnLoadMoreListener {
            currentPage += 1
            loadMoreData(currentPage)
        }
    }
}
