/*
 * A screen section of five tappable images, each of which opens a different activity with a
 * slide-from-right transition. newInstance creates the fragment and stores the given title in its
 * arguments Bundle. Once the view exists, onViewCreated gives every image a StartOnClickListener,
 * which picks the target activity from the tapped view's id.
 */
package com.drabedex.master.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.drabedex.master.R
import com.drabedex.master.databinding.DecompressionPage1Binding
import com.drabedex.master.ktx.viewBinding
import unnamed.ResourceStrings

class DecompressionPage1Fragment : Fragment(R.layout.decompression_page_1) {

    /**
     * Built through DecompressionPage1Binding::bind, which needs the fragment's inflated view, so
     * it is first read in onViewCreated.
     */
    private val binding by viewBinding(DecompressionPage1Binding::bind)

    companion object {
        private val TITLE_KEY = ResourceStrings.get("")
        fun newInstance(
            title: String,
        ): DecompressionPage1Fragment {
            // The title goes into arguments rather than a field because the Bundle is kept when
            // the framework re-creates the fragment.
            return DecompressionPage1Fragment().apply {
                val bundle = Bundle().apply {
                    putString(ResourceStrings.get(""), title)
                }
                arguments = bundle
            }
        }
    }

    inner class StartOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            var intent: Intent? = null
            when (v.id) {
                // Ids do not map in numeric order: image5 opens DecompressionPage4Activity, while
                // image3 and image4 open the Image3Page and Image4Page activities.
                R.id.image1 -> intent = Intent(activity, DecompressionPage3Activity::class.java)
                R.id.image2 -> intent = Intent(activity, DecompressionPage2Activity::class.java)
                R.id.image5 -> intent = Intent(activity, DecompressionPage4Activity::class.java)
                R.id.image3 -> intent = Intent(activity, DecompressionImage3PageActivity::class.java)
                R.id.image4 -> intent = Intent(activity, DecompressionImage4PageActivity::class.java)
            }
            // The transition is set right after startActivity so that the new screen slides in
            // from the right.
            startActivity(intent)
            (v.context as Activity).overridePendingTransition(
                R.anim.right_in_activity, R.anim.right_out_activity
            )
        }
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState).also {
        super.onCreate(savedInstanceState)
        // 设置点击事件监听器
        val imageArray = listOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5)
        for (image in imageArray) {
            // Each image gets its own listener instance, and onClick tells the images apart by
            // view id.
            image.setOnClickListener(StartOnClickListener())
        }
    }

}
