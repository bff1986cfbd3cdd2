/*
 * Shows a user name and password form, sends the pair through SecurityLoginPresenter, and on a
 * response with data stores the returned token and opens a ScanAppointmentFragment on top of the
 * current screen. initView builds the presenter with the application's DataManager and attaches
 * this fragment as its view. login() checks the fields and hands a parameter map to the presenter,
 * which answers through the SecurityLoginMvpView methods here on the main thread. onDestroyView
 * stops the presenter so a pending request is dropped. The host activity must be a MainActivity
 * and its application an MvpApp.
 */
package com.solbetec.appointments.ui.main.securityLogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.SecurityLoginResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.scanAppointment.ScanAppointmentFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;

public class SecurityLoginFragment extends Fragment implements SecurityLoginMvpView {
    private View view;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.password_edit_text)
    EditText mPasswordEditText;
    SecurityLoginPresenter securityLoginPresenter;
    KProgressHUD hud;
    String tag;
    Fragment currentFragment;

    public SecurityLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Detaches a view kept from an earlier pass from its old parent before a new one is
        // inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }

        try {
            view = inflater.inflate(R.layout.fragment_security_login, container, false);
            ButterKnife.bind(this,view);
            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView(){

        // The presenter is attached here, before any tap on the login button can reach it, because
        // its login() reports through getMvpView().
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        securityLoginPresenter = new SecurityLoginPresenter(dataManager);
        securityLoginPresenter.onAttach(this);
        // One spinner is built per view and reused by showProgress and hideProgress.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.qr_code));

    }

    @OnClick(R.id.login_btn)
    void login(){

        String name = mNameEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        // The blank checks use trimmed text, so "  " counts as empty; the name is checked first,
        // so a tap with both fields blank marks only the name.
        if (name.trim().equalsIgnoreCase("")) {
            mNameEditText.setError(getResources().getString(R.string.user_name_error));
        } else if (password.trim().equalsIgnoreCase("")) {
            mPasswordEditText.setError(getResources().getString(R.string.password_error));
        } else{
            // Only the name and password come from the form, sent as typed without trimming; the
            // four id fields are always 0.
            HashMap<String,Object> params = new HashMap<>();
            params.put("userId",0);
            params.put("userName",name);
            params.put("password",password);
            params.put("roleId",0);
            params.put("departmentId",0);
            params.put("sectionId",0);
            securityLoginPresenter.login(params);
        }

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
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending login request, so its result does not reach this fragment after its
        // views are gone.
        securityLoginPresenter.onStop();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void onResponseFailure(Throwable t) {

    }

    @Override
    public void setSecurityModelResponse(SecurityLoginResponse securityLoginResponse) {
        boolean hasError = securityLoginResponse.getHasError();
        // A response with a data object counts as a login; one without it shows a short toast and
        // the form stays.
        if (securityLoginResponse.getData() != null) {
            String token = securityLoginResponse.getData().getToken();
            // The token goes to the DataManager through the presenter before the next screen
            // opens.
            securityLoginPresenter.setToken(token);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ScanAppointmentFragment scanAppointmentFragment = new ScanAppointmentFragment();
            tag = scanAppointmentFragment.toString();
            ((MainActivity) getActivity()).getFragmentStack().toString();
            // Found before the new tag is pushed, since peek() must still name the fragment now on
            // top for it to be hidden.
            currentFragment = getActivity().
                    getSupportFragmentManager().
                    findFragmentByTag(((MainActivity) getActivity())
                            .getFragmentStack().peek());
            ft.hide(currentFragment);
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.qr_code));
            ft.add(R.id.frame_layout, scanAppointmentFragment, tag);
            ft.addToBackStack(tag);
            ft.commit();
        } else {
            Toast.makeText(getActivity(),getResources().getString(R.string.unathorize_user),Toast.LENGTH_SHORT).show();
        }
    }

}
