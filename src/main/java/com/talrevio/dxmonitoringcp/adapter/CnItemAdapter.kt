/*
 * Shows CN items in a RecyclerView and lets the user delete rows. Each row is bound by
 * ViewHolder.bind, and its delete button removes entries from the shared itemList directly.
 * updateData swaps in a whole new list and rebinds every row. Rows are numbered from their
 * position, so any removal needs the remaining rows rebound.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.CnItemModel

/**
 * Editable list of CN items. tvEmptyData is the empty-state view, made visible once the last row is
 * deleted.
 */
class CnItemAdapter(
    private var itemList: ArrayList<CnItemModel>?,
    val tvEmptyData: TextView? = null,
    val btnSave: Button? = null
) : RecyclerView.Adapter<CnItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_cn, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList?.get(position), position)
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun updateData(newItemList: ArrayList<CnItemModel>?) {
        if (newItemList != null) {
            // The previously held list is emptied in place before the reference is replaced. A
            // null argument leaves the current data untouched.
            itemList?.clear()
            itemList = newItemList
            notifyDataSetChanged()
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textItemCode: TextView = itemView.findViewById<TextView>(R.id.textItemCode)
        val textItemAmount: TextView = itemView.findViewById<TextView>(R.id.textItemAmount)
        val textDescription: TextView = itemView.findViewById<TextView>(R.id.textDescription)
        val buttonDelete: Button = itemView.findViewById<Button>(R.id.buttonDelete)


        fun bind(item: CnItemModel?, index: Int) {
            // Numbering is 1-based from the bound index, so position 0 shows as "1." followed by
            // the item code.
            textItemCode.text = "${index + 1}. ${item?.itemCode}"
            textItemAmount.text = "จำนวน: ${item?.itemAmount}"
            textDescription.text = item?.description ?: ""
            buttonDelete.setOnClickListener {
                // The position is read when the click happens rather than taken from index,
                // because earlier deletions shift rows before this holder is rebound.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemList?.removeAt(position)
                    notifyItemRemoved(position)
                    // The full refresh after the removal rebinds the rows below, so their numbers
                    // are recomputed and not left at their old index.
                    notifyDataSetChanged()
                }
                // Show the empty-state view once the last item is gone
                if ((itemList?.size ?: 0) == 0) {
                    tvEmptyData?.visibility = View.VISIBLE
                }
            }
        }
    }
}
