/*
 * Caches the text views and the actual-delivery-date row of one job list item so an adapter can
 * fill them. It also passes a tap anywhere on the item to the callback, together with the item's
 * adapter position.
 */
package com.talrevio.dxmonitoringcp.holder

import android.view.View
import android.widget.TableRow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.CallbackButtonClick
import com.talrevio.dxmonitoringcp.R

class JobHolder(main: View,
                var callbackButtonClick: CallbackButtonClick?) : RecyclerView.ViewHolder(main), View.OnClickListener {

    var tvJobNumber: TextView = main.findViewById(R.id.tv_job_number)
    var tvDriverName: TextView = main.findViewById(R.id.tv_driver_name)
    var tvTruckPlate: TextView = main.findViewById(R.id.tv_plate)
    var tvStatus: TextView = main.findViewById(R.id.tv_job_status)
    var tvTransportShort: TextView = main.findViewById(R.id.tv_transporter_short)
    var tvDeliverDate: TextView = main.findViewById(R.id.tv_deliver_date)
    var tvPoNumber: TextView = main.findViewById(R.id.tv_po_no)
    var tvDetail: TextView = main.findViewById(R.id.tv_detail)
    var layoutDateDeliveryActual: TableRow = main.findViewById(R.id.layout_date_delivery_actual)
    var tvDateDeliveryActual: TextView = main.findViewById(R.id.tv_date_delivery_actual)
    var main: View

    init {
        this.main = main
        // Registering on the root view makes the whole row clickable, and onClick compares against
        // this same reference.
        this.main.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // Only taps on the root are passed on, and a null callback means the tap is ignored.
        if (v==main) {
            callbackButtonClick?.clickBtnViewDetail(v,adapterPosition)
        }
    }

}
