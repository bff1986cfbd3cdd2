/*
 * Shows the signed-in employee's leave requests in a list. On view creation it builds a presenter
 * over the app's DataManager, attaches itself as that presenter's view, and sets up the list, the
 * progress spinner and the adapter. It then reads the employee from a JSON argument and asks the
 * presenter for that employee's requests. The presenter calls back showProgress, hideProgress,
 * checkInternet and setFollowRequests, and the last of these feeds the adapter.
 */
package com.solbetec.appointments.ui.main.followVacations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.FollowVacationsModel;
import com.solbetec.appointments.model.FollowVacationsResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class FollowVacationsFragment extends Fragment implements FollowVacationsMvpView {

    int REQUEST_CODE = 5;
    String tag;
    Fragment currentFragment;
    KProgressHUD hud;

    FollowVacationsPresenter mFollowVacationsPresenter;

    EmployeeLoginModel employeeLoginModel;
    private View view;

    FollowVacationsAdaptor mFollowVacationsAdaptor;

    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    String mCivilId = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is kept in a field, and a view can have only one parent, so a previous
        // root still attached to a parent is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_vacations_types, container, false);
            // Binding must come before initView, which uses mRecyclerView.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        return view;
    }

    private void initView() {
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.fallow_request));
        MvpApp application = (MvpApp) getActivity().getApplication();
        DataManager mDataManager = application.getDataManager();
        mFollowVacationsPresenter = new FollowVacationsPresenter(mDataManager);
        // Attach before any request, since the presenter reaches this fragment only through
        // getMvpView.
        mFollowVacationsPresenter.onAttach(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Created before the request below, because the presenter calls showProgress synchronously
        // at the start of getFallowRequests.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        mFollowVacationsAdaptor = new FollowVacationsAdaptor(followVacationsItemClickListner, getActivity());
        mRecyclerView.setAdapter(mFollowVacationsAdaptor);

        Gson gson = new Gson();
        // The arguments must hold a JSON string under the key EmployeeLoginModel; its personnel
        // number is what the request below sends.
        employeeLoginModel = gson.fromJson(getArguments().getString("EmployeeLoginModel"), EmployeeLoginModel.class);

        mFollowVacationsPresenter.getFallowRequests(employeeLoginModel.getPersonelno());

    }

    private FollowVacationsItemClickListner followVacationsItemClickListner = new FollowVacationsItemClickListner() {
        @Override
        public void onItemClickListner(List<FollowVacationsModel> followVacationsList, int position) {

        }
    };

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public boolean checkInternet() {

        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void setFollowRequests(FollowVacationsResponse arr) {

        // Appends each item after any rows already in the adapter, then a single
        // notifyDataSetChanged redraws the whole list.
        for (int i = 0; i < arr.getIItems().size(); i++)
            mFollowVacationsAdaptor.add(arr.getIItems().get(i));
        mFollowVacationsAdaptor.notifyDataSetChanged();
    }
}
