/*
 * Shows one job's temperature history: header fields from the job passed in, a line graph, and a
 * list of readings fetched from the temp-history API. newInstance stores the job in the arguments,
 * onCreateView reads it and binds the views and adapter, and onActivityCreated then either fetches
 * or restores saved state. callTempHistory enqueues a Retrofit call whose reply fills tempHistory
 * and detailTemp, draws the graph through toArrayLineGraph, and updates the adapter. These two
 * fields are shared by the callback, onSaveInstanceState and onRestoreInstanceState, and a
 * swipe-to-refresh repeats the same call.
 */
package com.talrevio.dxmonitoringcp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrevio.dxmonitoringcp.Contextor;
import com.talrevio.dxmonitoringcp.R;
import com.talrevio.dxmonitoringcp.adapter.DetailTempAdapter;
import com.talrevio.dxmonitoringcp.model.AvgTempModel;
import com.talrevio.dxmonitoringcp.model.JobDetailModel;
import com.talrevio.dxmonitoringcp.service.ServiceManager;
import com.talrevio.dxmonitoringcp.util.Helper;
import com.talrevio.dxmonitoringcp.util.Util;
import com.talrevio.dxmonitoringcp.util.onClickMyDialogListener;
import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.orhanobut.hawk.Hawk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.talrevio.dxmonitoringcp.util.UtilKt.LOGTAG;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AvgTempFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AvgTempFragment extends Fragment {

    /**
     * ARGS_JOB_DATA is the key for both the creation arguments and the saved state, so a restore
     * replaces the job read from the arguments with the saved copy.
     */
    private static final String ARGS_JOB_DATA   = "ARGS_JOB_DATA";
    private static final String ARGS_TEMP_DATA  = "ARGS_TEMP_DATA";
    private static final String ARGS_DETAIL_TEMP  = "ARGS_DETAIL_TEMP";

    private GraphView graph;
    private TextView tvJobNo, tvProject, tvPlate, tvDriver, tvAvgTemp, tvHeightTemp, tvLowTemp;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DetailTempAdapter adapter;

    /**
     * Null until a reply with a body arrives; on restore, a null value is what triggers a fresh
     * API call.
     */
    private AvgTempModel tempHistory;//model โดย api
    /**
     * Null at first creation and set from the first successful reply, so the adapter starts with
     * whatever list is passed at bind time.
     */
    private ArrayList<AvgTempModel.DataBean.HistoryBean> detailTemp; //model สำหรับ บน recycleview

    private JobDetailModel jobObject;

    public AvgTempFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avg_temp, container, false);
        // Expects the fragment to have been built through newInstance, which is what places the
        // job under this key.
        jobObject = getArguments().getParcelable(ARGS_JOB_DATA);
        // Views and adapter must be bound here, before onActivityCreated, because both restore and
        // the API callback write to them.
        bindView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null bundle means first creation, so data is fetched from the API. Otherwise the saved
        // model and list are restored, with a network call only when no reply had come yet.
        if (savedInstanceState == null){
            callTempHistory();
            setJobDetail();
        }else {
            onRestoreInstanceState(savedInstanceState);
            if (tempHistory == null) callTempHistory();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null tempHistory or detailTemp is saved as null, and onRestoreInstanceState checks for
        // both.
        outState.putParcelable(ARGS_JOB_DATA,jobObject);
        outState.putParcelable(ARGS_TEMP_DATA,tempHistory);
        outState.putParcelableArrayList(ARGS_DETAIL_TEMP,detailTemp);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The progress dialog is dropped when the screen pauses; a later reply calls dismiss again
        // in its callback.
        Helper.dismissProgressDialog();
    }

    /**
     *
     * @param jobObject all Job data
     * @return A new instance of fragment AvgTempFragment.
     */
    public static AvgTempFragment newInstance(JobDetailModel jobObject) {
        AvgTempFragment fragment = new AvgTempFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_JOB_DATA,jobObject);

        fragment.setArguments(args);
        return fragment;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState){
        jobObject   = savedInstanceState.getParcelable(ARGS_JOB_DATA);
        tempHistory = savedInstanceState.getParcelable(ARGS_TEMP_DATA);
        detailTemp  = savedInstanceState.getParcelableArrayList(ARGS_DETAIL_TEMP);

        // Only a successful saved model is redrawn, and because tempHistory is then non-null, an
        // unsuccessful saved one gets no new call either.
        if (tempHistory != null && tempHistory.isSuccess()){
            toArrayLineGraph(tempHistory);
        }
        if (detailTemp != null){
            adapter.updateList(detailTemp);
        }
        // Runs after jobObject is reassigned, so the header shows the saved job rather than the
        // one from the arguments.
        setJobDetail();
    }

    private void bindView(View view){

        graph               = view.findViewById(R.id.graph);
        tvJobNo             = view.findViewById(R.id.tv_job_no);
        tvProject           = view.findViewById(R.id.tv_project);
        tvPlate             = view.findViewById(R.id.tv_plate);
        tvDriver            = view.findViewById(R.id.tv_driver_name);
        tvAvgTemp           = view.findViewById(R.id.tv_avg_temp);
        tvHeightTemp        = view.findViewById(R.id.tv_height_temp);
        tvLowTemp           = view.findViewById(R.id.tv_low_temp);
        refreshLayout       = view.findViewById(R.id.swipe_refresh);
        recyclerView        = view.findViewById(R.id.rv_detail);

        // detailTemp is null on first creation; the adapter receives its list later through
        // updateList.
        adapter             = new DetailTempAdapter(getContext(),detailTemp);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callTempHistory();
                // The spinner is stopped at once, and the progress dialog shown in callTempHistory
                // marks the wait instead.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * เรียก API ดึง Temp history
     */
    private void callTempHistory(){
        // The dialog opened here is closed by both onResponse and onFailure, so every completed
        // call clears it.
        Helper.showProgressDialog(getContext());
        // The token is read from Hawk storage under the key held in the cons_token string
        // resource.
        String token = Hawk.get(getString(R.string.cons_token));
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so views can be touched directly.
        ServiceManager.Companion.getInstance().getService().getTempHistory(token,jobObject.getJob_id()).enqueue(new Callback<AvgTempModel>() {
            @Override
            public void onResponse(Call<AvgTempModel> call, Response<AvgTempModel> response) {
                Helper.dismissProgressDialog();
                // A reply that arrives after the screen has gone has nowhere to show.
                if (getView() == null) return;
                // Retrofit gives a null body for a non-2xx status, and that case is sent to the
                // login page below.
                tempHistory =  response.body();

                if (tempHistory != null){
                    if (tempHistory.isSuccess()){
                        toArrayLineGraph(tempHistory);
                        // The cast requires getHistory to return an ArrayList; the list is kept so
                        // it can be saved and restored.
                        detailTemp  = (ArrayList<AvgTempModel.DataBean.HistoryBean>) tempHistory.getData().getHistory();
                        adapter.updateList(detailTemp);
                    }else {
                        // The graph and list keep whatever they showed before; only a dialog
                        // appears.
                        noDataDialog("ไม่มีข้อมูลของรถคันนี้");
                    }
                }else {
                    Util.Companion.toLoginPage(getActivity());
                }
            }

            @Override
            public void onFailure(Call<AvgTempModel> call, Throwable t) {
                Helper.dismissProgressDialog();
                // Failure is only logged, so tempHistory keeps its earlier value and the screen is
                // left as it was.
                Log.i(LOGTAG,t.getMessage());
            }
        });
    }

    private void noDataDialog(String message){
        // The dialog only informs: both listener methods are empty, and the negative button gets
        // an empty label.
        Helper.initAlertDialog(getContext(), getString(R.string.title_dialog_alert), message, "ปิด", "", true, new onClickMyDialogListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    /**
     *
     * @param avgTempModel : get Josn Object for map data to line graph
     * */
    private void toArrayLineGraph(AvgTempModel avgTempModel){
        // The reported total decides the case; a total of zero or less shows the no-data dialog
        // instead of a graph.
        if (avgTempModel.getData().getTotal()>0){
            // The loop fills index i with the i-th entry, so x is the position, not the time:
            // temperatures 4.5, 5.0, 7.2 become points (0,4.5), (1,5.0), (2,7.2).
            DataPoint [] dataPoints = new DataPoint[avgTempModel.getData().getTotal()];

            ArrayList<AvgTempModel.DataBean.HistoryBean> historyList = (ArrayList<AvgTempModel.DataBean.HistoryBean>) avgTempModel.getData().getHistory();
            // The same pattern is used both to parse the history time strings and to format the
            // x-axis labels.
            @SuppressLint("SimpleDateFormat") final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            //create value for either x na y
            for (int i = 0; i < historyList.size(); i++){
                dataPoints[i] = new DataPoint(i,historyList.get(i).getTemperature());
            }
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(dataPoints);

            // A flat line at y = 6 spanning the full x range; with three entries it runs from
            // (0,6) to (2,6).
            LineGraphSeries<DataPoint> second = new LineGraphSeries<>(new DataPoint[]{
                            new DataPoint(0,6),
                            new DataPoint(historyList.size()-1,6)
            });
            // Colors are resolved through the app-wide context from Contextor rather than the
            // fragment's own.
            second.setColor(ContextCompat.getColor(Contextor.Companion.getInstance().getContextor(),R.color.orange));
            series.setColor(ContextCompat.getColor(Contextor.Companion.getInstance().getContextor(),R.color.colorPrimary));
            // A refresh draws the lines anew in place of the earlier ones.
            graph.removeAllSeries();
            graph.addSeries(series);
            graph.addSeries(second);

            //format label for format axis
            graph.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter(){
                // With two horizontal labels set below, the x labels fall at the ends: value 0
                // shows the first entry's time and any other value the last entry's. The times are
                // parsed again on every label call.
                @Override
                public String formatLabel(double value, boolean isValueX) {
                    if (isValueX){
                        Date lastDate = null;
                        Date firstDate = null;
                        try {
                            firstDate = formatter.parse(historyList.get(0).getTime());
                            lastDate  = formatter.parse(historyList.get(historyList.size()-1).getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        //x == 0 shows the first time, any other x shows the last time
                        if (value == 0){
                            return formatter.format(firstDate);
                        }else{
                            return formatter.format(lastDate);
                        }
                    }
                    // Y-axis values keep the default number formatting with a degree-Celsius
                    // suffix.
                    return super.formatLabel(value, isValueX) + " ºC";

                }
            });

            //try set not more label x
            graph.getGridLabelRenderer().setNumHorizontalLabels(2);

            //set textview  in fragment with json Data
            tvAvgTemp.setText(avgTempModel.getData().getAvg_temp()+"");
            // Adding an empty string turns each numeric value into text for setText.
            tvHeightTemp.setText(avgTempModel.getData().getMax_temp()+"");
            tvLowTemp.setText(avgTempModel.getData().getMin_temp()+"");
            Log.d(LOGTAG,"lowtemp: "+avgTempModel.getData().getMin_temp());

        } else{
            // The summary text views and the graph keep any earlier values in this case.
            noDataDialog("ไม่มีข้อมูล ในช่วงเวลาของงาน");
        }
    }

    /**
     * SetText header textview
     * */
    private void setJobDetail(){
        // Needs a non-null jobObject and views already bound by bindView.
        tvJobNo.setText(jobObject.getJob_number());
        tvProject.setText(jobObject.getTitle());
        tvPlate.setText(jobObject.getTo_truck_plate());
        tvDriver.setText(jobObject.getDriver_name());
    }

}
