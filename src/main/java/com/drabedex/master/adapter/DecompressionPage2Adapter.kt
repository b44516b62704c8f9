/*
 * Fills list rows from DecompressionItem values: each row shows the item's text and its asset
 * image, and a tap on the whole row reports the row's adapter position to the listener set with
 * setOnItemClickListener. The Page 3 adapter uses the assetBitmap helper too.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.databinding.DecompressionPage2ItemLayoutBinding
import java.io.IOException
import unnamed.DecompressionItem

/** The image at [path] in the app's assets, or null when there is none. */
internal fun Context.assetBitmap(path: String?): Bitmap? = try {
    // A null path yields null without opening anything, and use closes the stream even when
    // decoding fails.
    path?.let { assets.open(it).use(BitmapFactory::decodeStream) }
} catch (e: IOException) {
    null
}

class DecompressionPage2Adapter(
    private val context: Context,
    private val items: List<DecompressionItem>,
) : RecyclerView.Adapter<DecompressionPage2Adapter.ViewHolder>() {

    interface DecompressionPage2ItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: DecompressionPage2ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: DecompressionPage2ItemClickListener? = null

    fun setOnItemClickListener(listener: DecompressionPage2ItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DecompressionPage2ItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.title
            date.text = item.date
            author.text = item.author
            desc.text = item.description
            // The asset is decoded on every bind. A null path or a missing asset sets a null
            // bitmap, which clears any image left from a recycled row.
            image.setImageBitmap(context.assetBitmap(item.imagePath))
            // The position is read when the tap happens, so it follows moves made since binding.
            // It is NO_POSITION when the row is no longer bound.
            root.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
        }
    }
}
