/*
 * Read-only counterpart of the editable CN list. It inflates holder_cn_view and binds the same
 * three fields without any delete button, so itemList only changes through updateData.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.CnItemModel

class CnViewAdapter(
    private var itemList: ArrayList<CnItemModel>?,
    val tvEmptyData: TextView? = null,
) : RecyclerView.Adapter<CnViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.holder_cn_view, parent, false)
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
            // A null argument is ignored. Otherwise the old list is cleared in place and replaced,
            // and every row is rebound.
            itemList?.clear()
            itemList = newItemList
            notifyDataSetChanged()
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textItemCode: TextView = itemView.findViewById<TextView>(R.id.textItemCode)
        val textItemAmount: TextView = itemView.findViewById<TextView>(R.id.textItemAmount)
        val textDescription: TextView = itemView.findViewById<TextView>(R.id.textDescription)

        fun bind(item: CnItemModel?, index: Int) {
            // Rows are numbered from position plus one, so position 2 is labelled "3.".
            textItemCode.text = "${index + 1}. ${item?.itemCode}"
            textItemAmount.text = "จำนวน: ${item?.itemAmount}"
            // A missing item or a missing description both show an empty string.
            textDescription.text = item?.description ?: ""
        }
    }
}
