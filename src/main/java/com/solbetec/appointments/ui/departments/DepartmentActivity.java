/*
 * Shows a list of departments fetched through the presenter and returns the one the user taps to
 * the calling activity. onCreate attaches the presenter and builds the progress HUD, the
 * RecyclerView and the adapter, then requests the first page. The presenter calls back into
 * showProgress, hideProgress and setDepartmentResponse, which appends each result to the adapter.
 * A tap hands the chosen item back through setResult with RESULT_OK and finishes the activity.
 */
package com.solbetec.appointments.ui.departments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.DepartmentResponse;
import com.solbetec.appointments.model.DepartmentResult;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

@SuppressWarnings("all")
public class DepartmentActivity extends AppCompatActivity implements DepartmentMvpView {

    @BindView(R.id.department_recylce_view)
    RecyclerView mRecyclerView;


    DepartmentAdaptor departmentAdaptor;
    DepartmentPresenter departmentPresenter;
    KProgressHUD hud;

    private DepartmentItemClickListner departmentItemClickListner = new DepartmentItemClickListner() {
        @Override
        public void onItemClickListner(int position, ArrayList<DepartmentResult> dataViewList) {

            Intent intent = new Intent();
            // The caller receives the department as a Gson JSON string under the extra
            // "department" and must deserialize it back into a DepartmentResult.
            intent.putExtra("department", new Gson().toJson(dataViewList.get(position)));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_department);
        ButterKnife.bind(this);
        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        departmentPresenter = new DepartmentPresenter(dataManager);
        // getDepartments calls getMvpView() immediately, so the view is attached before that
        // request is made.
        departmentPresenter.onAttach(this);
        // The hud must exist before getDepartments, which shows progress right away.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        departmentAdaptor = new DepartmentAdaptor(departmentItemClickListner, this);
        mRecyclerView.setAdapter(departmentAdaptor);
        // Requests page "1" with a page size of "100"; both stay strings because the presenter
        // passes them straight to the API call.
        departmentPresenter.getDepartments("1", "100");

    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(this);
    }


    @Override
    public void setDepartmentResponse(DepartmentResponse departmentResponse) {

        // Results are appended without clearing earlier items, so a second response would add to
        // the list; the adapter is refreshed once after the loop rather than per item.
        for (int x = 0; x < departmentResponse.getData().size(); x++) {
            departmentAdaptor.add(departmentResponse.getData().get(x));
        }
        departmentAdaptor.notifyDataSetChanged();

    }

    @Override
    public Context getContext() {
        return DepartmentActivity.this;
    }
}
