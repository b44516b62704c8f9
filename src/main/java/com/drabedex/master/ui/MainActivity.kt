/*
 * On a first start, puts the home page fragment, given the app's name, in place of the activity's
 * content.
 */
package com.drabedex.master.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drabedex.master.R

/** The launcher: shows the home page. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // again would drop the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DecompressionPage1Fragment.newInstance(getString(R.string.app_name)))
                .commit()
        }
    }
}
