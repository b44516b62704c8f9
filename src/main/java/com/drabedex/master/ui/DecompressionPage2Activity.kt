/*
 * A screen that parses a text asset into DecompressionItem records and shows them five at a time
 * in a RecyclerView inside a SmartRefreshLayout. onCreate calls getItems, which fills allItemsList
 * through convertToArray and copies the first five records into itemsList, the list handed to the
 * adapter. Each load-more gesture advances currentPage and, after 500 ms, appends the next slice
 * of five and asks the adapter to rebind. Pull-to-refresh only ends its indicator after one
 * second. Tapping a row sends that item's fields to DecompressionPage3PopUpActivity.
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
import unnamed.DecompressionItem
import unnamed.ResourceStrings

class DecompressionPage2Activity : AppCompatActivity() {
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * The rows passed to the adapter; this list only grows, by whole pages.
     */
    private val itemsList = mutableListOf<DecompressionItem>()
    /**
     * Every record parsed from the asset; pages are sliced from this list.
     */
    private val allItemsList = mutableListOf<DecompressionItem>()
    private var currentPage = 0
    /**
     * True while a delayed load-more or refresh is pending.
     */
    private var isLoading = false
    private fun addDataToList(newData: List<DecompressionItem>) {
        itemsList.addAll(newData)
    }

    private fun convertToArray(context: Context) {
        var nameText: String? = null
        var dateText: String? = null
        var titleText: String? = null
        var authorText: String? = null
        var current: String? = null

        val fileName = ResourceStrings.get("")
        val imageFolder = ResourceStrings.get("")
        val stream = context.assets.open(fileName)

        // useLines closes the reader once the sequence has been consumed, even if parsing throws.
        stream.bufferedReader(charset = Charsets.UTF_8).useLines { sequence ->
            for (line in sequence) {
                // Fields are matched by position, so a line with fewer parts yields nulls for the
                // fields it lacks.
                val parts = line.split(ResourceStrings.get("")).map { it.trim() }
                val tempName = parts.getOrNull(0)
                val tempDate = parts.getOrNull(1)
                val tempTitle = parts.getOrNull(2)
                val tempAuthor = parts.getOrNull(3)
                val tempText = parts.getOrNull(4)
                // split always returns at least one part, so tempName is non-null, and lines whose
                // first field is empty are skipped.
                if (!tempName.equals("")) {
                    // A line with no date field extends the previous record's text. A line with a
                    // date starts a new record.
                    if (tempDate.isNullOrEmpty()) {
                        // Continuation line: append it to the current text
                        current = current?.let { StringBuilder(it).append("\n").append(line.trim()) }.toString().trim()
                    } else {
                        nameText = tempName
                        dateText = tempDate
                        titleText = tempTitle
                        authorText = tempAuthor
                        // A trailing newline is kept so that continuation lines join onto a fresh
                        // line.
                        current = tempText + "\n"
                    }
                    // A record is stored only when this line's first field holds exactly one
                    // double quote: for example, x" qualifies, but "x" (two quotes) and x (none)
                    // do not.
                    if (tempName?.let { name -> name.count { it == '"' } } == 1) {
                        nameText = nameText?.replace(ResourceStrings.get("").toRegex(), "")
                        val imagePath = imageFolder + "/" + nameText + ResourceStrings.get("")
                        // current is non-null here because both branches above assign it a String.
                        current = current!!.substringBefore(ResourceStrings.get("")).replace(ResourceStrings.get(""), "")
                        allItemsList.add(DecompressionItem(nameText, dateText, titleText, authorText, current, imagePath))
                    }
                }
            }
        }
    }

    private fun getItems(): List<DecompressionItem> {
        val data = mutableListOf<DecompressionItem>()
        convertToArray(this)
        // 0..4 is inclusive, giving five items, the same as pageSize below. Page 0 is therefore
        // served here, and load-more starts at page 1.
        for (i in 0..4) {

            data.add(allItemsList[i])
        }
        return data
    }

    private fun getNextPageItems(page: Int): List<DecompressionItem> {
        val pageSize = 5
        val data = mutableListOf<DecompressionItem>()
        var i = page * pageSize
        // This clips the last page. With 12 records, page 2 gives i=10 and to=12, which are items
        // 10 and 11. Page 3 gives i=15 and to=12, so the loop never runs and an empty list is
        // returned.
        val to = (i + pageSize).coerceAtMost(allItemsList.size)
        while (i < to) {

            data.add(allItemsList[i])
            i++
        }
        return data
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreData(page: Int) {
        isLoading = true
        // Posting to the main looper keeps the list change and the adapter notification on the UI
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            addDataToList(getNextPageItems(page))
            listView?.adapter?.notifyDataSetChanged()
            isLoading = false
            // Passing true ends the load-more footer as a success.
            refreshLayout.finishLoadMore(true)
        }, 500)
    }

    private fun refreshData() {
        isLoading = true
        // Refresh reloads no data. It only waits one second and then closes the header indicator.
        Handler(Looper.getMainLooper()).postDelayed({
            isLoading = false
            refreshLayout.finishRefresh(true)
        }, 1000)
    }

    inner class DecompressionPage2ItemClickListener : DecompressionPage2Adapter.DecompressionPage2ItemClickListener {
        override fun onItemClick(position: Int) {
            // position indexes itemsList, the same list the adapter was built from.
            val item = getItemsList()[position]

            val intent = Intent(this@DecompressionPage2Activity, DecompressionPage3PopUpActivity::class.java)
            // If DecompressionPage3PopUpActivity is already in the task, the activities above it
            // are cleared instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val bundle = Bundle().apply {
                putString(ResourceStrings.get(""), item.fileName)
                putString(ResourceStrings.get(""), item.author)
                putString(ResourceStrings.get(""), item.date)
                putString(ResourceStrings.get(""), item.description)
            }

            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in_activity, R.anim.right_out_activity)
        }
    }

    fun getItemsList(): List<DecompressionItem> {
        return itemsList
    }

    override fun onBackPressed() {
        finish()
        // The left-sliding animations play the return in reverse of the right-sliding entry.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_2)
        listView = findViewById(R.id.list_item)
        refreshLayout = findViewById(R.id.refreshLayout)

        val adapter = DecompressionPage2Adapter(this@DecompressionPage2Activity, itemsList)
        // The first page is added before the list is attached, so the first layout already shows
        // five rows.
        addDataToList(getItems())
        adapter.setOnItemClickListener(DecompressionPage2ItemClickListener())
        // Set up RecyclerView
        listView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            // getDimensionPixelSize returns pixels, whatever the variable name says.
            val spacingInDp = resources.getDimensionPixelSize(R.dimen.spacing)
            addItemDecoration(MyItemDecoration(spacingInDp))
            isNestedScrollingEnabled = false
        }


        // Set up SmartRefreshLayout listeners
        refreshLayout.setOnRefreshListener { refreshData() }
        // Pre-increment means the first load-more asks for page 1, records 5 to 9, because page 0
        // came from getItems.
        refreshLayout.setOnLoadMoreListener { loadMoreData(++currentPage) }
    }
}
