/*
 * Shows a list of status filters, each row with a title and a check icon that is visible while its
 * model's isSelect is true. Tapping a row flips isSelect on the model itself, updates the icon,
 * then calls onCheckboxSelect and then onItemClick. Models with isEnabled false still get a row,
 * but it is hidden. updateList empties the old list in place before it keeps the new one.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.model.JobStatusModel

class StatusJobAdapter(var context: Context, var statusList: ArrayList<JobStatusModel>?, var listener: ItemClickListener) : RecyclerView.Adapter<StatusJobAdapter.JobStatusHolder>() {

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onCheckboxSelect()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobStatusHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_status, parent, false)
        return JobStatusHolder(view,listener)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return if (statusList == null)  0 else statusList?.size ?: 0
    }

    override fun onBindViewHolder(holder: JobStatusHolder, position: Int) {
        // The !! relies on getItemCount returning zero whenever the list is null.
        val model = statusList!![position]



        holder.tvStatus.text = model.title
        holder.ivCheck.visibility = if (model.isSelect) View.VISIBLE else View.INVISIBLE
        // This replaces the click listener set in the holder's init, so the bound version is the
        // one that runs.
        holder.viewMain.setOnClickListener {
            model.isSelect = model.isSelect.not()
            holder.ivCheck.visibility = if (model.isSelect) View.VISIBLE else View.INVISIBLE
            listener.onCheckboxSelect()
            // position is the bind-time index, not adapterPosition.
            listener.onItemClick(it, position)
        }

        if (model.isEnabled){
            holder.viewMain.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            holder.viewMain.visibility = View.INVISIBLE
        }
    }

    fun updateList(list : ArrayList<JobStatusModel>?){
        // The previous list object is emptied before the reference is replaced.
        statusList?.clear()
        statusList = list
        notifyDataSetChanged()
    }

    class JobStatusHolder(var viewMain : View,var listener: ItemClickListener) : RecyclerView.ViewHolder(viewMain){

        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        var ivCheck: ImageView = itemView.findViewById(R.id.iv_check)
        init {
            // Only in effect until the holder is first bound.
            viewMain.setOnClickListener {
                listener.onItemClick(viewMain,adapterPosition)
            }
        }
    }
}
