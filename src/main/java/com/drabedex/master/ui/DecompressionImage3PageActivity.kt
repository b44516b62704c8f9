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
import unnamed.ute
import unnamed.ResourceStrings
import unnamed.DecompressionItem

class DecompressionImage3PageActivity : AppCompatActivity() {
    private var listView: RecyclerView? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    private var currentPage = 0
    private var isLoading = false

    val itemsList = mutableListOf<DecompressionItem>()

    private fun addDataToList(newData: List<DecompressionItem>) {
        itemsList.addAll(newData)
    }

    // 定义一个列表来存储所有数据
    private val allItemsList = mutableListOf<DecompressionItem>()
    // 将读取的文件内容放到一个数组中
    private fun convertToArray(context: Context) {
        val filePath = ResourceStrings.get("")
        val fillPath: String= ResourceStrings.get("")
        // 读取资源文件
        val inputStream: InputStream = context.assets.open(filePath)

        // 将内容读取来，并分割转换为对象
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        var s4: String? = null
        var s5: String? = null

        inputStream.bufferedReader(ute.b).useLines { lines -> for (line in lines) {
            val parts = line.split(ResourceStrings.get(""))
            val part1 = parts.getOrNull(0)?.trim()
            val part2 = parts.getOrNull(1)?.trim()
            val part3 = parts.getOrNull(2)?.trim()
            val part4 = parts.getOrNull(3)?.trim()
            val part5 = parts.getOrNull(4)?.trim()
            if (!part1.equals("")) {
                if (part2 != null && part2 != "") {
                    s1 = part5 + "\n"
                    s2 = part1
                    s3 = part2
                    s4 = part3
                    s5 = part4
                } else {
                    val builder = if (s1 == null) null else StringBuilder(s1)
                    builder?.append("\n")
                    builder?.append(line.trim())
                    s1 = builder.toString().trim()
                }

                if (part1 != null) {
                    val startCount = part1.count { it == '"' }

                    if (startCount == 1) {
                        s2 = s2?.replace(Regex(ResourceStrings.get("")), "")
                        val x = fillPath + "/" + s2 + ResourceStrings.get("")
                        s1 = s1!!.substringBefore(ResourceStrings.get(""))
                        s1 = s1.replace(ResourceStrings.get(""), "")
                        allItemsList+=DecompressionItem(s2,s3, s4, s5, s1,x)
                    }
                }
            }
        } }
    }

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
        Handler(Looper.getMainLooper()).postDelayed({
            val newItems = getNextPageItems(page)
            addDataToList(newItems)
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



    @Override
    override fun onBackPressed() {
        this.finish()
        this.overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_image_3_page)
        listView = findViewById<RecyclerView>(R.id.list_item) as RecyclerView ?
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // 初始加载数据
        val adapter2 = DecompressionPage2Adapter(this,itemsList)
        val items = getItems()
        addDataToList(items)
        adapter2.setOnItemClickListener(object : DecompressionPage2Adapter.DecompressionPage2ItemClickListener {
            override fun onItemClick(position: Int) {
                val items = itemsList[position]

                val intent = Intent (this@DecompressionImage3PageActivity, DecompressionPage3PopUpActivity::class.java)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
                //Bundle传递
                val n: String? = items.description
                val s: String? = items.title
                val a: String? = items.date
                val p: String? = items.imagePath
                val bundle = Bundle ()
                bundle.putString(ResourceStrings.get(""),n)
                bundle.putString(ResourceStrings.get(""),s)
                bundle.putString(ResourceStrings.get(""),p)
                bundle.putString(ResourceStrings.get(""),a)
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
            currentPage++
            loadMoreData(currentPage)
        }
    }
}
