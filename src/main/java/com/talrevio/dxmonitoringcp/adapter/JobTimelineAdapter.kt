/*
 * Shows a job's status history as a timeline, with one row per status change giving its name, date
 * and time. updateView replaces the list reference without clearing the old list and rebinds every
 * row, so the caller's list becomes the adapter's backing data.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.holder.JobTimelineHolder
import com.talrevio.dxmonitoringcp.model.JobStatusTimeLineModel

class JobTimelineAdapter(
    var mContext: Context,
    var mStatusDetailList: ArrayList<JobStatusTimeLineModel>
) : RecyclerView.Adapter<JobTimelineHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobTimelineHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.holder_job_timeline, parent, false)
        return JobTimelineHolder(view)
    }

    override fun getItemCount(): Int = mStatusDetailList.size

    override fun onBindViewHolder(holder: JobTimelineHolder, position: Int) {
        // The status name, changed date and changed time of a row all come from the same entry at
        // that position.
        holder.tvStatus.text = mStatusDetailList[position].status_name
        holder.tvDate.text = mStatusDetailList[position].changed
        holder.tvTime.text = mStatusDetailList[position].changed_time
    }

    fun updateView(list: ArrayList<JobStatusTimeLineModel>) {
        // Unlike the other adapters' update methods, this one does not clear the previous list
        // before replacing it.
        mStatusDetailList = list
        notifyDataSetChanged()
    }
}
