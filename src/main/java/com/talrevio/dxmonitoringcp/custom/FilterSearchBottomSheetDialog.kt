/*
 * Bottom-sheet filter form that edits a SearchModel's date type, from and to dates and status
 * selection, then hands the result back through OnBottomSheetEvent.onDone. The init block inflates
 * the layout, takes a deep snapshot of the model, wires the buttons, the status grid and the
 * date-type spinner, and then resets the form to its defaults. The status grid's adapter shares
 * the model's own status list, so every selection change mutates the caller's items directly and
 * shows after notifyDataSetChanged. The dismiss() override decides the outcome: it either commits
 * the spinner and date text into the model or rolls the model back to the snapshot.
 */
package com.talrevio.dxmonitoringcp.custom

import android.app.DatePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.adapter.StatusJobAdapter
import com.talrevio.dxmonitoringcp.model.DateTypeModel
import com.talrevio.dxmonitoringcp.model.SearchModel
import com.talrevio.dxmonitoringcp.util.Util
import com.talrevio.dxmonitoringcp.util.LOGTAG
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar
import java.util.TimeZone

/**
 * Edits the given SearchModel in place. Dismissing through the done button commits the edits and
 * reports them. Any other dismissal restores the snapshot taken at construction or at the last
 * done.
 */
class FilterSearchBottomSheetDialog(
    context: Context,
    onBottomSheetEvent: OnBottomSheetEvent,
    searchModel: SearchModel
) : BottomSheetDialog(context), StatusJobAdapter.ItemClickListener {
    /**
     * Receives onDone only when the dialog is closed through the done button.
     */
    var onBottomSheetEvent: OnBottomSheetEvent
    /**
     * The caller's object itself, not a copy, so edits here are visible to the caller even before
     * done.
     */
    private var searchModel: SearchModel

    private var bottomSheetView: View
    /**
     * Deep copy used to undo edits on any dismissal other than done; retaken after each done so
     * the next cancel returns to the last committed state.
     */
    private var oldSearchModel: SearchModel

    private var rvFilterStatus: RecyclerView
    private var spinnerDateType: Spinner
    private var layoutFromDate: LinearLayout
    private var layoutToDate: LinearLayout

    private var tvFromDate: TextView
    private var tvToDate: TextView

    private var btnReset: Button
    private var btnSearch: Button

    private var statusAdapter: StatusJobAdapter

    /**
     * Picker state for the from date: day, zero-based month as Calendar uses it, and year. It is
     * seeded by initFromDate and updated by each pick, so the next picker opens on it.
     */
    private var dayOfMonthFrom = 0
    private var monthFrom = 0
    private var yearFrom = 0

    /**
     * Same picker state for the to date, seeded by initToDate.
     */
    private var dayOfMonthTo = 0
    private var monthTo = 0
    private var yearTo = 0

    /**
     * Assigned in setSpinnerDateType, which init calls before anything reads these.
     */
    private lateinit var dateTypeList: ArrayList<DateTypeModel>
    private lateinit var dateTypeAdapter: ArrayAdapter<DateTypeModel>

    // Set when the dialog is closed through the "done" button, so dismiss() applies the filter
    private var fromBtnDone = false

    init {
        this.onBottomSheetEvent = onBottomSheetEvent
        this.searchModel = searchModel

        bottomSheetView = layoutInflater.inflate(R.layout.filter_search_bottom_sheet_dialog, null)
        setContentView(bottomSheetView)

        // Taken before resetFormFilter below changes the model, so cancelling before the first
        // done restores the values the caller passed in, not the form defaults.
        oldSearchModel = snapshot()

        rvFilterStatus = bottomSheetView.findViewById(R.id.rv_status)
        spinnerDateType = bottomSheetView.findViewById(R.id.spnStatus)
        layoutFromDate = bottomSheetView.findViewById(R.id.layout_from_date)
        layoutToDate = bottomSheetView.findViewById(R.id.layout_to_date)
        tvFromDate = bottomSheetView.findViewById(R.id.tv_from_date)
        tvToDate = bottomSheetView.findViewById(R.id.tv_to_date)
        btnReset = bottomSheetView.findViewById(R.id.btnResetFilter)
        btnSearch = bottomSheetView.findViewById(R.id.btnDoneFilter)

        // The flag must be set before dismiss() runs, because dismiss() reads it to choose between
        // commit and rollback.
        btnSearch.setOnClickListener {
            fromBtnDone = true
            dismiss()
        }

        layoutFromDate.setOnClickListener {
            onSelectFromDate(tvFromDate).show()
        }

        layoutToDate.setOnClickListener {
            onSelectToDate(tvToDate).show()
        }

        // Gets the model's own status list, so onItemClick, disableStatusFilter and
        // resetRecyclerViewStatus change what the grid shows.
        statusAdapter = StatusJobAdapter(context, this.searchModel.statusList, this)
        val gridLayoutManager = GridLayoutManager(context, 2)
        rvFilterStatus.setHasFixedSize(true)
        rvFilterStatus.layoutManager = gridLayoutManager
        rvFilterStatus.adapter = statusAdapter

        setSpinnerDateType()

        // Overwrites the dates, date type and status selection in the model right after the
        // snapshot.
        resetFormFilter()

        btnReset.setOnClickListener {
            resetFormFilter()
        }

        // Attached after resetFormFilter has already set the initial selection.
        spinnerDateType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Spinner positions 0 to 2 keep the status items enabled; any higher position
                // disables them all and puts the selection back to the reset default.
                if (position > 2) {
                    disableStatusFilter(true)
                    resetRecyclerViewStatus()
                } else {
                    disableStatusFilter(false)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

    }

    override fun dismiss() {
        super.dismiss()

        oldSearchModel.statusList!!.forEach {
            Log.d(LOGTAG, "old ${it.isSelect}")
        }

        // Commit path: the status selection is already in the model, so only the spinner and the
        // two date texts need copying in.
        if (fromBtnDone) {
            Log.d(LOGTAG, "Set A1 = A2")
            // Stores the selected item's id, not its position in the spinner.
            this.searchModel.dateType = (spinnerDateType.selectedItem as DateTypeModel).id
            // Dates are stored as the displayed dd-MM-yyyy text.
            this.searchModel.fromDate = tvFromDate.text.toString()
            this.searchModel.toDate = tvToDate.text.toString()
            oldSearchModel = snapshot()
            onBottomSheetEvent.onDone(this.searchModel)
        } else {
            Log.d(LOGTAG, "Set A2 = A1")
            // Restored into the caller's model itself, item by item, as the adapter shows its list.
            searchModel.dateType = oldSearchModel.dateType
            searchModel.fromDate = oldSearchModel.fromDate
            searchModel.toDate = oldSearchModel.toDate
            oldSearchModel.statusList?.forEachIndexed { i, old -> searchModel.statusList!![i] = old.copy() }
            // The date type is passed to setSelection as a spinner position.
            spinnerDateType.setSelection(this.searchModel.dateType)
            statusAdapter.notifyDataSetChanged()
            dateTypeAdapter.notifyDataSetChanged()
        }

        // Cleared so a later back press or outside tap is treated as a cancel.
        fromBtnDone = false
    }

    /** A copy whose status items are copies too, so later edits of the items leave it as it is. */
    private fun snapshot() = searchModel.copy(statusList = searchModel.statusList?.mapTo(ArrayList()) { it.copy() })

    /**
     * Toggles isEnabled on every status item; a list with no items only triggers the refresh.
     */
    private fun disableStatusFilter(isDisable: Boolean) {
        for (i in 0 until searchModel.statusList!!.size) {
            searchModel.statusList!![i].isEnabled = !isDisable
        }
        statusAdapter.notifyDataSetChanged()
    }

    private fun resetFormFilter() {
        initFromDate(tvFromDate)
        initToDate(tvToDate)
        // Date type 1 is both stored and applied as the spinner position.
        searchModel.dateType = 1
        spinnerDateType.setSelection(searchModel.dateType)
        resetRecyclerViewStatus()
    }

    private fun resetRecyclerViewStatus() {
        for (i in 0 until searchModel.statusList!!.size) {
            // Exactly one item ends up selected, the one at index 7; a list with 7 or fewer items
            // ends up with none selected.
            searchModel.statusList!![i].isSelect = i == 7
        }
        statusAdapter.notifyDataSetChanged()
    }

    fun initFromDate(tv: TextView) {
        val currentDate = Calendar.getInstance()
        // The day, month and year are read in the GMT+07:00 offset, so near midnight they can
        // differ from the device's local date.
        currentDate.timeZone = TimeZone.getTimeZone("GMT+07:00")

        dayOfMonthFrom = currentDate[Calendar.DAY_OF_MONTH]
        monthFrom = currentDate[Calendar.MONTH]
        yearFrom = currentDate[Calendar.YEAR]
        setTextViewDate(tv, dayOfMonthFrom, monthFrom, yearFrom)
    }


    fun initToDate(tv: TextView) {
        val currentDate = Calendar.getInstance()
        currentDate.timeZone = TimeZone.getTimeZone("GMT+07:00")

        dayOfMonthTo = currentDate[Calendar.DAY_OF_MONTH]
        monthTo = currentDate[Calendar.MONTH]
        yearTo = currentDate[Calendar.YEAR]
        setTextViewDate(tv, dayOfMonthTo, monthTo, yearTo)
    }

    override fun onCheckboxSelect() {

    }

    /**
     * Month is zero-based on input; for example day 5 with month 0 gives "05-01-" followed by the
     * year.
     */
    private fun setTextViewDate(tv: TextView, dayOfMonth: Int, month: Int, year: Int) {
        val mValue = String.format("%02d", month + 1)
        val dValue = String.format("%02d", dayOfMonth)
        tv.text = "${dValue}-${mValue}-${year}"
    }

    fun updateView(dateTypeSelect: Int) {
    }


    override fun onItemClick(view: View, position: Int) {
        // Counts the selected items whose id is not 99, as they stand when this is called.
        var countSelected = 0
        for (status in searchModel.statusList!!) {
            if (status.id != 99 && status.isSelect) {
                countSelected++
            }
        }
        // The last item is "select all": choosing it, or selecting none/all others, falls back to it alone
        if (position == searchModel.statusList!!.size - 1 || countSelected == searchModel.statusList!!.size - 1 || countSelected == 0) {
            for (status in searchModel.statusList!!) {
                // Items with id 99 keep their isSelect here, apart from the last item, which is
                // set just below.
                if (status.id != 99) {
                    status.isSelect = false
                    statusAdapter.notifyDataSetChanged()
                }
            }

            searchModel.statusList!![searchModel.statusList!!.size - 1].isSelect = true
            statusAdapter.notifyDataSetChanged()
        } else {
            searchModel.statusList!![searchModel.statusList!!.size - 1].isSelect = false
            statusAdapter.notifyDataSetChanged()
        }
    }

    private fun setSpinnerDateType() {
        dateTypeList = Util.getDateTypeList()
        // Each spinner row shows the DateTypeModel through the adapter's default text rendering.
        dateTypeAdapter = ArrayAdapter(context, R.layout.layout_spinner, dateTypeList)
        spinnerDateType.adapter = dateTypeAdapter
        dateTypeAdapter.notifyDataSetChanged()
    }

    private fun onSelectFromDate(tv: TextView): DatePickerDialog {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+07:00")
        // The picked values replace the stored from-date fields, so reopening the picker starts on
        // the last choice; the field holding the date text is updated at the same time.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val mValue = String.format("%02d", month + 1)
            val dValue = String.format("%02d", dayOfMonth)
            dayOfMonthFrom = dValue.toInt()
            monthFrom = month
            yearFrom = year
            tv.text = "$dValue-$mValue-$year"
        }

        // Opens on the stored from date, which init has already seeded with today's date.
        return DatePickerDialog(context, dateSetListener, yearFrom, monthFrom, dayOfMonthFrom)
    }

    private fun onSelectToDate(tv: TextView): DatePickerDialog {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+07:00")
        // Mirrors the from-date listener but writes only the to-date fields; nothing here checks
        // the to date against the from date.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val mValue = String.format("%02d", month + 1)
            val dValue = String.format("%02d", dayOfMonth)
            dayOfMonthTo = dValue.toInt()
            monthTo = month
            yearTo = year
            tv.text = "$dValue-$mValue-$year"
        }

        return DatePickerDialog(context, dateSetListener, yearTo, monthTo, dayOfMonthTo)
    }

}
