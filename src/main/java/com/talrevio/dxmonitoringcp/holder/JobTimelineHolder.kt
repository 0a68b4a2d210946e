/*
 * Holds the time, date and status text views of one timeline entry for an adapter to fill; this
 * class registers no listener and its onClick does nothing.
 */
package com.talrevio.dxmonitoringcp.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R

class JobTimelineHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    var tvTime: TextView = view.findViewById(R.id.tv_time)
    var tvDate: TextView = view.findViewById(R.id.tv_date)
    var tvStatus: TextView = view.findViewById(R.id.tv_status)

    override fun onClick(v: View?) {
    }
}
