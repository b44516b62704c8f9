/*
 * Shows a pop-up screen with a title and detail text taken from the launching intent's extras, and
 * closes it with a slide animation on back press.
 */
package com.drabedex.master.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R

class DecompressionPage4PopUpActivity : AppCompatActivity() {
    override fun onBackPressed() {
        finish()
        // Called right after finish so the closing transition uses these animations.
        overridePendingTransition(R.anim.left_in_activity, R.anim.left_out_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.decompression_page_4_pop_up)
        // The activity must be started with extras, or this assertion throws.
        val bundle: Bundle = intent.extras!!
        val detail = bundle.getString("")
        val title = bundle.getString("")
        val detailTextView = findViewById<TextView>(R.id.detailText)
        val titleTextView = findViewById<TextView>(R.id.title)
        detailTextView.text = detail
        titleTextView.text = title
    }
}
