/*
 * Lists temperature history entries, each row showing a temperature with a ºC suffix and its time.
 * The whole list can be replaced through updateList, which triggers a full rebind.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.AvgTempModel

class DetailTempAdapter(var mContext: Context, var list: ArrayList<AvgTempModel.DataBean.HistoryBean>?) : RecyclerView.Adapter<DetailTempAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(mContext).inflate(R.layout.holder_detail_temp, parent, false))
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list?.get(position)
        // A null entry is skipped, so its row keeps whatever text the recycled holder last showed.
        model?.run {
            holder.temp.text = "${this.temperature} ºC"
            holder.time.text = "${this.time}"
        }
    }

    fun updateList(list: ArrayList<AvgTempModel.DataBean.HistoryBean>) {
        // Empties the old list in place before pointing at the new one.
        this.list?.clear()
        this.list = list
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var time = itemView.findViewById<TextView>(R.id.tv_time)
        var temp = itemView.findViewById<TextView>(R.id.tv_temp)
    }
}
