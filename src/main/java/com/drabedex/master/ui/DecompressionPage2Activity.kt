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
    private val itemsList = mutableListOf<DecompressionItem>()
    private val allItemsList = mutableListOf<DecompressionItem>()
    private var currentPage = 0
    private var isLoading = false
    private fun addDataToList(newData: List<DecompressionItem>) {
        itemsList.addAll(newData)
    }

    private fun convertToArray(context: Context) {
        var dayText: String? = null
        var monthText: String? = null
        var yearText: String? = null
        var hoursText: String? = null
        var current: String? = null

        val fileName = ResourceStrings.get("")
        val imageFolder = ResourceStrings.get("")
        val stream = context.assets.open(fileName)

        stream.bufferedReader(charset = Charsets.UTF_8).useLines { sequence ->
            for (line in sequence) {
                val parts = line.split(ResourceStrings.get("")).map { it.trim() }
                val tempDay = parts.getOrNull(0)
                val tempMonth = parts.getOrNull(1)
                val tempYear = parts.getOrNull(2)
                val tempHour = parts.getOrNull(3)
                val tempMinutes = parts.getOrNull(4)
                if (!tempDay.equals("")) {
                    if (tempMonth.isNullOrEmpty()) {
                        // Continuation line: append it to the current text
                        current = current?.let { StringBuilder(it).append("\n").append(line.trim()) }.toString().trim()
                    } else {
                        dayText = tempDay
                        monthText = tempMonth
                        yearText = tempYear
                        hoursText = tempHour
                        current = tempMinutes + "\n"
                    }
                    if (tempDay?.let { day -> day.count { it == '"' } } == 1) {
                        dayText = dayText?.replace(ResourceStrings.get("").toRegex(), "")
                        val imagePath = imageFolder + "/" + dayText + ResourceStrings.get("")
                        current = current!!.substringBefore(ResourceStrings.get("")).replace(ResourceStrings.get(""), "")
                        allItemsList.add(DecompressionItem(dayText, monthText, yearText, hoursText, current, imagePath))
                    }
                }
            }
        }
    }

    private fun getItems(): List<DecompressionItem> {
        val data = mutableListOf<DecompressionItem>()
        convertToArray(this)
        for (i in 0..4) {

            data.add(allItemsList[i])
        }
        return data
    }

    private fun getNextPageItems(page: Int): List<DecompressionItem> {
        val pageSize = 5
        val data = mutableListOf<DecompressionItem>()
        var i = page * pageSize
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

    inner class DecompressionPage2ItemClickListener : DecompressionPage2Adapter.DecompressionPage2ItemClickListener {
        override fun onItemClick(position: Int) {
            val item = getItemsList()[position]

            val intent = Intent(this@DecompressionPage2Activity, DecompressionPage3PopUpActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val day = item.fileName
            val hours = item.author
            val minutes = item.description
            val month = item.date
            val bundle = Bundle().apply {
                putString(ResourceStrings.get(""), day)
                putString(ResourceStrings.get(""), hours)
                putString(ResourceStrings.get(""), month)
                putString(ResourceStrings.get(""), minutes)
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
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_2)
        listView = findViewById(R.id.list_item)
        refreshLayout = findViewById(R.id.refreshLayout)

        val adapter = DecompressionPage2Adapter(this@DecompressionPage2Activity, itemsList)
        addDataToList(getItems())
        adapter.setOnItemClickListener(DecompressionPage2ItemClickListener())
        // Set up RecyclerView
        listView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            val spacingInDp = resources.getDimensionPixelSize(R.dimen.spacing)
            addItemDecoration(MyItemDecoration(spacingInDp))
            isNestedScrollingEnabled = false
        }


        // Set up SmartRefreshLayout listeners
        refreshLayout.setOnRefreshListener { refreshData() }
        refreshLayout.setOnLoadMoreListener { loadMoreData(++currentPage) }
    }
}
