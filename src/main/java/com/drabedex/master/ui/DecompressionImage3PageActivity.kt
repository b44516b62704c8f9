/*
 * Shows records parsed from a text asset as a list that grows five rows at a time, and opens a
 * detail screen for a tapped row. onCreate calls getItems, which parses the whole asset into
 * allItemsList once and copies the first five records into itemsList. The adapter holds that same
 * itemsList, so later appends appear after notifyDataSetChanged. Each load-more gesture raises
 * currentPage and, after a short delay on the main thread, appends the next slice. Pull-to-refresh
 * only ends its animation after a delay and leaves the list unchanged.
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
import com.drabedex.master.adapter.DecompressionPage2Adapter
import com.drabedex.master.utils.MyItemDecoration
import java.io.InputStream
import unnamed.ResourceStrings
import unnamed.DecompressionItem

class DecompressionImage3PageActivity : AppCompatActivity() {
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Index of the last page shown; 0 is the page getItems fills, and each load-more raises it
     * before its slice is read.
     */
    private var currentPage = 0
    private var isLoading = false

    /**
     * Rows currently displayed; the adapter is built over this same list, which only grows by
     * appending slices of allItemsList.
     */
    val itemsList = mutableListOf<DecompressionItem>()

    private fun addDataToList(newData: List<DecompressionItem>) {
        itemsList.addAll(newData)
    }

    // 定义一个列表来存储所有数据
    private val allItemsList = mutableListOf<DecompressionItem>()
    // 将读取的文件内容放到一个数组中
    private fun convertToArray(context: Context) {
        val filePath = ResourceStrings.get("")
        val imageFolder: String= ResourceStrings.get("")
        // 读取资源文件
        val inputStream: InputStream = context.assets.open(filePath)

        // 将内容读取来，并分割转换为对象
        var text: String? = null
        var name: String? = null
        var date: String? = null
        var title: String? = null
        var author: String? = null

        // Each line is split into at most five trimmed fields, and lines with a blank first field
        // are skipped. A line with a non-blank second field opens a new record: fields one to four
        // become name, date, title and author, and field five starts the text. Any other line is
        // appended whole on a new line, so a starting text of abc followed by a line def gives
        // abc, a blank line, then def.
        inputStream.bufferedReader(Charsets.UTF_8).useLines { lines -> for (line in lines) {
            val parts = line.split(ResourceStrings.get(""))
            val part1 = parts.getOrNull(0)?.trim()
            val part2 = parts.getOrNull(1)?.trim()
            val part3 = parts.getOrNull(2)?.trim()
            val part4 = parts.getOrNull(3)?.trim()
            val part5 = parts.getOrNull(4)?.trim()
            if (!part1.equals("")) {
                if (part2 != null && part2 != "") {
                    text = part5 + "\n"
                    name = part1
                    date = part2
                    title = part3
                    author = part4
                } else {
                    val builder = if (text == null) null else StringBuilder(text)
                    builder?.append("\n")
                    builder?.append(line.trim())
                    text = builder.toString().trim()
                }

                // A record ends on the line whose first field holds exactly one double quote,
                // which can be the opening line itself; only then is an item built and added, so
                // lines after the last such line produce nothing.
                if (part1 != null) {
                    val startCount = part1.count { it == '"' }

                    if (startCount == 1) {
                        name = name?.replace(Regex(ResourceStrings.get("")), "")
                        // The image path is the folder, a slash, the cleaned name and a fixed
                        // suffix.
                        val imagePath = imageFolder + "/" + name + ResourceStrings.get("")
                        // The text keeps only what precedes the marker, then has the token
                        // removed.
                        text = text!!.substringBefore(ResourceStrings.get(""))
                        text = text.replace(ResourceStrings.get(""), "")
                        allItemsList+=DecompressionItem(name,date, title, author, text,imagePath)
                    }
                }
            }
        } }
    }

    /**
     * Parses the asset and returns its first five records. It needs at least five parsed records,
     * and because parsing appends to allItemsList it is called only once, from onCreate.
     */
    private fun getItems(): List<DecompressionItem> {
        convertToArray(this)
        val pageSize = 5
        val items = mutableListOf<DecompressionItem>()
        for (i in 0 until pageSize) {
            items.add(allItemsList[i])
        }
        return items
    }

    private fun getNextPageItems(page: Int): List<DecompressionItem> {
        val pageSize = 5
        val items = mutableListOf<DecompressionItem>()
        // The slice is clamped to the list size: with 12 records, page 2 covers indices 10 and 11,
        // and page 3 starts at 15, so the range is empty and nothing is added.
        val startIndex = page * pageSize
        val endIndex = minOf(startIndex + pageSize, allItemsList.size)
        for (i in startIndex until endIndex) {
            items.add(allItemsList[i])
        }
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(page: Int) {
        isLoading = true
        // After 500 ms on the main thread the slice is appended, the adapter is told the whole
        // data set changed, and the load-more footer is finished.
        Handler(Looper.getMainLooper()).postDelayed({
            val newItems = getNextPageItems(page)
            addDataToList(newItems)
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            refreshLayout.finishLoadMore(true)
        }, 500)
    }

    /**
     * Only ends the refresh animation after one second; no data is reloaded.
     */
    private fun refreshData() {
        isLoading = true
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }



    /**
     * Closes with the left-slide animations, the reverse of the right-slide used when a detail
     * screen opens.
     */
    override fun onBackPressed() {
        this.finish()
        this.overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_image_3_page)
        listView = findViewById(R.id.list_item)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // 初始加载数据
        val adapter2 = DecompressionPage2Adapter(this,itemsList)
        val items = getItems()
        addDataToList(items)
        adapter2.setOnItemClickListener(object : DecompressionPage2Adapter.DecompressionPage2ItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes itemsList, the same list the adapter displays.
                val item = itemsList[position]

                val intent = Intent (this@DecompressionImage3PageActivity, DecompressionPage3PopUpActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                //Bundle传递
                val bundle = Bundle ()
                // Description, title, image path and date are passed to the detail screen; name
                // and author are not.
                bundle.putString(ResourceStrings.get(""), item.description)
                bundle.putString(ResourceStrings.get(""), item.title)
                bundle.putString(ResourceStrings.get(""), item.imagePath)
                bundle.putString(ResourceStrings.get(""), item.date)
                intent.putExtras (bundle)
                this@DecompressionImage3PageActivity.startActivity (intent)
                this@DecompressionImage3PageActivity.overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
            }
        })
        listView?.apply {
            adapter = adapter2
            layoutManager = LinearLayoutManager(context)
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing)
            addItemDecoration(MyItemDecoration(spacing))
            // 禁用嵌套滚动
            isNestedScrollingEnabled = false

        }
        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener {
            refreshData()
        }

        // 设置加载更多监听器
        refreshLayout.setOnLoadMoreListener {
            // The page number is raised before loading, so the first gesture loads page 1, indices
            // 5 to 9.
            currentPage++
            loadMoreData(currentPage)
        }
    }
}
