/*
 * Binds job records into holder_job rows. Each JobHolder gets callbackButtonClick when it is
 * created, so the adapter only fills in text and visibility. Util.setDrawableFromStatus styles the
 * status label from status_id. The actual delivery date row appears only for delivered or
 * completed jobs. updateView replaces the backing list and rebinds every row.
 */
package com.talrevio.dxmonitoringcp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.talrevio.dxmonitoringcp.CallbackButtonClick
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.holder.JobHolder
import com.talrevio.dxmonitoringcp.model.JobModel
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.CONS_STATUS_COMPLETED
import com.talrevio.dxmonitoringcp.util.CONS_STATUS_DELIVER

class JobAdapter(
        var mContext: Context,
        var listJobData: ArrayList<JobModel>,
        var callbackButtonClick: CallbackButtonClick?
) : RecyclerView.Adapter<JobHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.holder_job, parent, false)
        return JobHolder(view, callbackButtonClick)
    }

    override fun getItemCount(): Int {
        return listJobData.size
    }

    override fun onBindViewHolder(holder: JobHolder, position: Int) {
        val model = listJobData[position]
        // Driver name and phone share one field, separated by a slash.
        holder.tvDriverName.text = "${model.name} / ${model.phone}"
        holder.tvJobNumber.text = model.number
        holder.tvTruckPlate.text = model.plate
        holder.tvStatus.text = model.status_title
        holder.tvTransportShort.text = model.transport_short_title
        holder.tvDeliverDate.text = "แผนส่ง ${model.deliver_date_time}"
        holder.tvPoNumber.text = "${model.po_no}"
        // Quantity, weight and food type are joined into one summary line, separated by vertical
        // bars.
        holder.tvDetail.text = "จำนวน: ${model.total_quantity} | น้ำหนัก: ${model.total_weight} | สินค้า: ${model.type_of_food}"

        RequestOptions.placeholderOf(R.drawable.dx_ic_person)
                .error(R.drawable.dx_ic_person)

        Util.setDrawableFromStatus(holder.tvStatus, model.status_id)

        // Both branches set visibility and text because holders are recycled. Without the else
        // branch, a job still in progress could show a previous job's actual date.
        if ((model.status_id == CONS_STATUS_DELIVER || model.status_id == CONS_STATUS_COMPLETED)) {
            holder.layoutDateDeliveryActual.visibility = View.VISIBLE
            holder.tvDateDeliveryActual.text = model.date_delivery_actual
        }
        else {
            holder.layoutDateDeliveryActual.visibility = View.GONE
            holder.tvDateDeliveryActual.text = ""
        }
    }

    fun updateView(listData: ArrayList<JobModel>?) {
        if (listData != null) {
            // A null list is ignored. Otherwise the old list is cleared in place and then
            // replaced.
            listJobData.clear()
            listJobData = listData
            notifyDataSetChanged()
        }
    }
}
