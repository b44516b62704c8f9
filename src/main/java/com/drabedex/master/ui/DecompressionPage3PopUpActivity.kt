/*
 * Shows the description, date, author and title passed in the launching intent's extras, each in
 * its own TextView, and slides out when Back closes the screen.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.drabedex.master.R

import unnamed.ResourceStrings

class DecompressionPage3PopUpActivity : AppCompatActivity() {

    override fun onBackPressed() {
        // finish comes first, and overridePendingTransition then sets the exit animation for this
        // closing.
        finish()
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_3_pop_up)

        // 接收传递过来的数据
        val bundle = intent.extras
        // The extras bundle must be present, or the non-null assertion throws; a missing single
        // key only leaves its TextView empty.
        var desc = bundle!!.getString(ResourceStrings.decode(""))
        var date = bundle.getString(ResourceStrings.decode(""))
        var author = bundle.getString(ResourceStrings.decode(""))
        var title = bundle.getString(ResourceStrings.decode(""))

        val descText = findViewById<TextView>(R.id.desc)
        val dateText = findViewById<TextView>(R.id.date)
        val authorText = findViewById<TextView>(R.id.author)
        val titleText = findViewById<TextView>(R.id.title)
        descText.text = desc
        dateText.text = date
        authorText.text = author
        titleText.text = title
    }
}
