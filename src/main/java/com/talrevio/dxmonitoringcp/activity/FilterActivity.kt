/*
 * Lets the user edit a search filter made of job statuses and a from/to date range, then returns
 * the edited model as the activity result. The SearchModel from the launching intent feeds the
 * two-column status grid and the two date labels. When the done button is pressed, the label texts
 * are written back into the model. Date parts live in six integer fields with 1-based months;
 * these seed the pickers and are saved and restored with the model across recreation.
 */
package com.talrevio.dxmonitoringcp.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrevio.dxmonitoringcp.R
import com.talrevio.dxmonitoringcp.adapter.StatusJobAdapter
import com.talrevio.dxmonitoringcp.model.DateTypeModel
import com.talrevio.dxmonitoringcp.model.SearchModel
import com.talrevio.dxmonitoringcp.util.ARGS_SEARCH_MODEL
import com.talrevio.dxmonitoringcp.util.LOGTAG
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class FilterActivity : AppCompatActivity(), StatusJobAdapter.ItemClickListener {
    /**
     * Parses the incoming dates and defines the label shape that enterSearch sends back; the
     * pickers and setTextViewDate write the same shape, with a two-digit day and month.
     */
    private val format = SimpleDateFormat("dd-MM-yyyy")
    private lateinit var statusAdapter: StatusJobAdapter

    private var dateTypeAdapter: ArrayAdapter<DateTypeModel>? = null

    private var searchModel: SearchModel? = null
    private lateinit var rvFilterStatus: RecyclerView
    private lateinit var btnSearch: Button
    private lateinit var tvFromDate: TextView
    private var dateTypeList: ArrayList<DateTypeModel>? = null
    private lateinit var tvToDate: TextView
    private lateinit var layoutFromDate: LinearLayout
    private lateinit var layoutToDate: LinearLayout
    /**
     * Date parts for both ends of the range, with months stored 1-based, so they shift by one
     * going to or from a DatePickerDialog.
     */
    private var dayOfMonthFrom: Int = 0
    private var monthFrom: Int = 0
    private var yearFrom: Int = 0
    private var dayOfMonthTo: Int = 0
    private var monthTo: Int = 0
    private var yearTo: Int = 0

    // ----- Toolbar ----- //
    private lateinit var toolbar: Toolbar
    private lateinit var tvTitle: TextView
    private lateinit var btnReset: Button

    /**
     * Keeps the last status item exclusive of the others. The count is the number of selected
     * items whose id is not 99. If the last item was clicked, or the count is 0 or size - 1, every
     * non-99 item is cleared and the last item is selected; otherwise only the last item is
     * cleared. Example with five items, the last with id 99: two others selected gives 2, so only
     * the last is deselected; all four selected gives 4 == size - 1, which collapses the selection
     * to the last item.
     */
    override fun onItemClick(view: View, position: Int) {
        var count = 0

        for (model in searchModel?.statusList!!) {
            if (model.id != 99) {
                if (model.isSelect) {
                    count++
                }
            }
        }

        if (position == searchModel?.statusList!!.size - 1 || count == searchModel?.statusList!!.size - 1 || count == 0) {
            for (model in searchModel?.statusList!!) {
                if (model.id != 99) {
                    model.isSelect = false
                    statusAdapter.notifyDataSetChanged()
                }
            }
            searchModel?.statusList!![searchModel?.statusList!!.size - 1].isSelect = true
            statusAdapter.notifyDataSetChanged()
        } else {
            searchModel?.statusList!![searchModel?.statusList!!.size - 1].isSelect = false
            statusAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        // On recreation the model stays null here until onRestoreInstanceState fills it, so
        // setupDate does nothing and the adapter starts with a null list.
        if (savedInstanceState == null) {
            searchModel = intent.getParcelableExtra(ARGS_SEARCH_MODEL)
            Log.d(LOGTAG, "date select ${searchModel?.dateType}")
            Log.d(LOGTAG, "date from ${searchModel?.fromDate}")
            Log.d(LOGTAG, "date to ${searchModel?.toDate}")

            // Expects the extra to carry a model with a non-null statusList; the !! throws
            // otherwise.
            for (model in searchModel?.statusList!!) {
                Log.d(
                    LOGTAG,
                    "${model.title} | ${model.isEnabled} | ${model.isSelect} | ${model.id}"
                )
            }
        }

        bindView()
    }

    /**
     * Each date layout builds a new picker on every click, so the picker opens at the current
     * field values rather than those from bind time.
     */
    private fun bindView() {
        rvFilterStatus = findViewById(R.id.rv_status)
        layoutFromDate = findViewById(R.id.layout_from_date)
        layoutToDate = findViewById(R.id.layout_to_date)
        tvFromDate = findViewById(R.id.tv_from_date)
        tvToDate = findViewById(R.id.tv_to_date)
        btnSearch = findViewById(R.id.btnDoneFilter)
        btnSearch.setOnClickListener { enterSearch() }

        // ----- Toolbar ----- //
        toolbar = findViewById(R.id.toolbar)
        tvTitle = toolbar.findViewById(R.id.toolbar_title)
        btnReset = toolbar.findViewById(R.id.btn_reset)

        tvTitle.text = "ตัวกรอง"
        btnReset.visibility = View.VISIBLE
        btnReset.setOnClickListener { resetFormFilter() }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        layoutFromDate.setOnClickListener {
            onSelectFromDate(tvFromDate).show()
        }

        layoutToDate.setOnClickListener {
            onSelectToDate(tvToDate).show()
        }

        setupDate()
        setupRecycleStatus()
        setupSpinnerDateType()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupRecycleStatus() {
        // onItemClick and setDefaultStatusSearch change flags on searchModel's list and then call
        // notifyDataSetChanged on this adapter.
        statusAdapter = StatusJobAdapter(this, searchModel?.statusList, this)
        val layoutManager: GridLayoutManager = GridLayoutManager(this, 2)
        rvFilterStatus.setHasFixedSize(true)
        rvFilterStatus.layoutManager = layoutManager
        rvFilterStatus.adapter = statusAdapter
    }

    /**
     * Saves the date fields along with the model, so a date picked after launch survives
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable("AAA", searchModel)
            putInt("DATE_FROM", dayOfMonthFrom)
            putInt("MONTH_FROM", monthFrom)
            putInt("YEAR_FROM", yearFrom)
            putInt("DATE_TO", dayOfMonthTo)
            putInt("MONTH_TO", monthTo)
            putInt("YEAR_TO", yearTo)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This reads the same key that onSaveInstanceState writes. It replaces the adapter's list,
        // and the saved date fields overwrite anything set earlier and refill the date labels.
        searchModel = savedInstanceState.getParcelable<SearchModel>("AAA")
        statusAdapter.updateList(searchModel!!.statusList)

        savedInstanceState.run {
            dayOfMonthFrom = getInt("DATE_FROM")
            monthFrom = getInt("MONTH_FROM")
            yearFrom = getInt("YEAR_FROM")
            dayOfMonthTo = getInt("DATE_TO")
            monthTo = getInt("MONTH_TO")
            yearTo = getInt("YEAR_TO")
        }
        setTextViewDate(tvFromDate, dayOfMonthFrom, monthFrom, yearFrom)
        setTextViewDate(tvToDate, dayOfMonthTo, monthTo, yearTo)
    }

    /**
     * Passing true sets isEnabled to false on every item.
     */
    private fun disableStatusFilter(isDisable: Boolean) {
        for (i in 0 until searchModel!!.statusList!!.size) {
            searchModel!!.statusList!!.get(i).isEnabled = !isDisable
        }
        statusAdapter.notifyDataSetChanged()
    }

    /**
     * Only index 7 ends up selected; with fewer than eight items, nothing stays selected.
     */
    private fun setDefaultStatusSearch() {
        searchModel?.run {
            for (i in 0 until statusList!!.size) {
                statusList!!.get(i).isSelect = i == 7
            }
            statusAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Text that does not match dd-MM-yyyy makes parse throw ParseException. For example, a
     * fromDate with day "05" and month "03" gives dayOfMonthFrom 5 and monthFrom 3. With no model,
     * all six fields stay 0.
     */
    private fun setupDate() {
        if (searchModel != null) {
            val dateFrom = format.parse(searchModel?.fromDate)
            val dateTo = format.parse(searchModel?.toDate)

            tvFromDate.text = format.format(dateFrom)
            tvToDate.text = format.format(dateTo)

            val simpleDate = SimpleDateFormat("dd")
            val simpleMonth = SimpleDateFormat("MM")
            val simpleYear = SimpleDateFormat("yyyy")

            dayOfMonthFrom = simpleDate.format(dateFrom).toInt()
            monthFrom = simpleMonth.format(dateFrom).toInt()
            yearFrom = simpleYear.format(dateFrom).toInt()

            dayOfMonthTo = simpleDate.format(dateTo).toInt()
            monthTo = simpleMonth.format(dateTo).toInt()
            yearTo = simpleYear.format(dateTo).toInt()
        }
    }

    /**
     * The picker reports a 0-based month, so a picker value of 2 is stored as monthFrom 3 and
     * shown as "03" in the label.
     */
    private fun onSelectFromDate(tv: TextView): DatePickerDialog {
        Calendar.getInstance().timeZone = TimeZone.getTimeZone("GMT+07:00")

        val dateSelectListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val formatMonth = String.format("%02d", (monthOfYear + 1))
                val formatDay = String.format("%02d", dayOfMonth)

                dayOfMonthFrom = formatDay.toInt()
                monthFrom = formatMonth.toInt()
                yearFrom = year

                val dateSelect = "$formatDay-$formatMonth-$year"
                tv.text = dateSelect
            }

        return DatePickerDialog(
            this,
            dateSelectListener,
            yearFrom,
            (monthFrom - 1),
            dayOfMonthFrom
        )
    }

    /**
     * Mirrors onSelectFromDate for the end of the range, writing the To fields and label.
     */
    private fun onSelectToDate(tv: TextView): DatePickerDialog {
        Calendar.getInstance().timeZone = TimeZone.getTimeZone("GMT+07:00")

        val dateSelectListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val formatMonth = String.format("%02d", (monthOfYear + 1))
                val formatDay = String.format("%02d", dayOfMonth)

                dayOfMonthTo = formatDay.toInt()
                monthTo = formatMonth.toInt()
                yearTo = year

                val dateSelect = "$formatDay-$formatMonth-$year"
                tv.text = dateSelect
            }

        return DatePickerDialog(this, dateSelectListener, yearTo, (monthTo - 1), dayOfMonthTo)
    }

    /**
     * The model gets the label texts, not the integer fields, so the labels decide the returned
     * range; dateType is set to 2 on every search. If searchModel is null, the result carries a
     * null extra.
     */
    private fun enterSearch() {
        val intent = Intent()
        searchModel?.fromDate = tvFromDate.text.toString()
        searchModel?.toDate = tvToDate.text.toString()
        searchModel?.dateType = 2
        intent.putExtra(ARGS_SEARCH_MODEL, searchModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both dates become today in GMT+07:00 and the statuses return to the single default
     * selection; dateType is left unchanged.
     */
    private fun resetFormFilter() {
        initFromDate(tvFromDate)
        initToDate(tvToDate)
        setDefaultStatusSearch()
    }

    /**
     * The zone is set before reading, so the day follows GMT+07:00 rather than the device zone;
     * Calendar.MONTH is 0-based, hence the +1.
     */
    fun initFromDate(tv: TextView) {
        val c: Calendar = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+07:00")
        dayOfMonthFrom = c.get(Calendar.DAY_OF_MONTH)
        monthFrom = c.get(Calendar.MONTH) + 1
        yearFrom = c.get(Calendar.YEAR)
        setTextViewDate(tv, dayOfMonthFrom, monthFrom, yearFrom)
    }

    fun initToDate(tv: TextView) {
        val c: Calendar = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+07:00")
        dayOfMonthTo = c.get(Calendar.DAY_OF_MONTH)
        monthTo = c.get(Calendar.MONTH) + 1
        yearTo = c.get(Calendar.YEAR)
        setTextViewDate(tv, dayOfMonthTo, monthTo, yearTo)
    }

    /**
     * Pads day and month to two digits to match format, so day 5 and month 3 start the label with
     * "05-03-".
     */
    private fun setTextViewDate(tv: TextView, day: Int, month: Int, year: Int) {
        val formatMonth = String.format("%02d", (month))
        val formatDay = String.format("%02d", day)
        val date = "$formatDay-$formatMonth-$year"
        tv.text = date
    }

    private fun setupSpinnerDateType() {

    }

    override fun onCheckboxSelect() {

    }
}
