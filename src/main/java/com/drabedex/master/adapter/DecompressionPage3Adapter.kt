/*
 * Works like the Page 2 list adapter but with this screen's row layout. Rows show an item's title,
 * date, author, description and asset image, and a tap reports the row's adapter position to the
 * listener.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drabedex.master.databinding.DecompressionPage3ItemLayoutBinding
import unnamed.DecompressionItem

class DecompressionPage3Adapter(
    private val context: Context,
    private val items: List<DecompressionItem>,
) : RecyclerView.Adapter<DecompressionPage3Adapter.ViewHolder>() {

    interface DecompressionPage3ItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: DecompressionPage3ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: DecompressionPage3ItemClickListener? = null

    fun setOnItemClickListener(listener: DecompressionPage3ItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DecompressionPage3ItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = item.title
            date.text = item.date
            author.text = item.author
            desc.text = item.description
            // A null path or a missing asset gives a null bitmap, which clears any image left from
            // a recycled row.
            image.setImageBitmap(context.assetBitmap(item.imagePath))
            // Only the card view takes taps here, unlike the Page 2 rows, where the root does.
            // With no listener set, a tap does nothing.
            card.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
        }
    }
}
