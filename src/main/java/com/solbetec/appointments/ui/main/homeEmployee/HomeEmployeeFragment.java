/*
 * Employee login screen: a username and password, typed in or recalled from storage after a
 * biometric check, go to HomeEmployeePresenter, which calls the login service and answers through
 * the HomeEmployeeMvpView callbacks here. On success the credentials and the employee's names are
 * saved through the presenter into the app's DataManager, and the fingerprint area becomes
 * visible. The next screen is then added over this one, with its tag and title recorded on
 * MainActivity's fragment and title stacks. initView must run before any login, since it creates
 * and attaches the presenter and the progress HUD that every callback uses.
 */
package com.solbetec.appointments.ui.main.homeEmployee;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.EmployeeLoginModel;
import com.solbetec.appointments.model.EmployeeLoginResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.employeeRoles.EmployeeRolesFragment;
import com.solbetec.appointments.ui.main.employees.EmployeeFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.viewHelper.CivilIdErrorDialog;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class HomeEmployeeFragment extends Fragment implements HomeEmployeeMvpView {

    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.password_edit_text)
    EditText mPasswordEditText;
    @BindView(R.id.fingerprint_image)
    ImageView fingerPrintImageView;
    /**
     * Created and attached in initView; every callback below goes through it, so none may run
     * before onCreateView has bound the views.
     */
    HomeEmployeePresenter homeEmployeePresenter;
    KProgressHUD hud;
    /**
     * Copies of the stored credentials, reread from DataManager in initView, after a biometric
     * match and in onActivityResult.
     */
    String email, password;
    Fragment currentFragment;
    String tag;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view kept from an earlier call is detached from its old parent before a new one is
        // inflated and assigned below.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_home_employee, container, false);
            // Binding has to come before initView, which reads fingerPrintImageView.
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        // The casts require the application to be MvpApp and the host to be MainActivity; the
        // presenter shares the app-wide DataManager, so saved credentials outlive this fragment.
        DataManager dataManager = ((MvpApp)getActivity().getApplication()).getDataManager();
        homeEmployeePresenter = new HomeEmployeePresenter(dataManager);
        homeEmployeePresenter.onAttach(this);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        ((MainActivity)getActivity()).setNavTitle(getResources().getString(R.string.employee_window));
        email = homeEmployeePresenter.getEmail();
        password = homeEmployeePresenter.getPassword();
        // Biometric login is only offered once credentials have been saved
        if(email.trim().equalsIgnoreCase(""))
        {
            // A stored email that is blank after trimming, e.g. "  ", counts as no saved login;
            // the icon and its parent container are both hidden so the whole area disappears.
            fingerPrintImageView.setVisibility(View.GONE);
            ((View) fingerPrintImageView.getParent()).setVisibility(View.GONE);
        }else {
            fingerPrintImageView.setVisibility(View.VISIBLE);
            ((View) fingerPrintImageView.getParent()).setVisibility(View.VISIBLE);
        }

        initializeBio();
    }

    void initializeBio() {
        // The main-thread executor makes the callbacks run on the UI thread, where they touch the
        // EditTexts and start the request.
        Executor executor = ContextCompat.getMainExecutor(getActivity());
        final androidx.biometric.BiometricPrompt biometricPrompt =
                new androidx.biometric.BiometricPrompt(getActivity(), executor,
                        new androidx.biometric.BiometricPrompt.AuthenticationCallback() {
                            // Errors, including a tap on the cancel button, end the prompt with no
                            // further action here.
                            @Override
                            public void onAuthenticationError(int errorCode, CharSequence errString) {
                                super.onAuthenticationError(errorCode, errString);
                            }

                            @Override
                            public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
                                super.onAuthenticationSucceeded(result);
                                // Log in again with the stored credentials
                                email = homeEmployeePresenter.getEmail();
                                password = homeEmployeePresenter.getPassword();
                                // Filling the fields matters: setResponse saves whatever the
                                // EditTexts hold, so the stored values are written back unchanged.
                                mNameEditText.setText(email);
                                mPasswordEditText.setText(password);
                                HashMap<Object, Object> jsonParams = new HashMap<Object, Object>();
                                jsonParams.put("username", email);
                                jsonParams.put("password", password);
                                homeEmployeePresenter.login(jsonParams);
                            }

                            @Override
                            public void onAuthenticationFailed() {
                                super.onAuthenticationFailed();
                                // Called for each unrecognised attempt while the prompt stays
                                // open, so several toasts can appear in one session.
                                Toast.makeText(getActivity().getApplicationContext(), "Authentication failed",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });

        // The builder requires the negative button text when device-credential fallback is not
        // enabled; build throws without it.
        final androidx.biometric.BiometricPrompt.PromptInfo promptInfo =
                new androidx.biometric.BiometricPrompt.PromptInfo.Builder()
                        .setTitle("دخول بيومتري لبوابة الأوقاف")
                        .setSubtitle("يرجي تأكيد استخدام بصمة الإصبع/ الوجه")
                        .setNegativeButtonText("إلغاء").build();

        // Authentication starts only on a tap, and the same prompt and info are reused for every
        // tap.
        fingerPrintImageView.setOnClickListener(view -> {
            biometricPrompt.authenticate(promptInfo);
        });
    }

    /**
     * Validates in order and stops at the first blank field: a username of "  " shows email_error
     * and the password is not checked.
     */
    @OnClick(R.id.login_btn)
    void login()
    {
        String emailText = mNameEditText.getText().toString();
        String passwordText = mPasswordEditText.getText().toString();
        if(emailText.trim().equalsIgnoreCase(""))
        {
            mNameEditText.setError(getResources().getString(R.string.email_error));
            return;
        }
        if(passwordText.trim().equalsIgnoreCase(""))
        {
            mPasswordEditText.setError(getResources().getString(R.string.password_error));
            return;
        }
        HashMap<Object, Object> jsonParams = new HashMap<Object, Object>();
        jsonParams.put("username", emailText);
        jsonParams.put("password", passwordText);
        homeEmployeePresenter.login(jsonParams);
    }



    /**
     * The HUD is shared by all requests; the presenter shows it before its connectivity check and
     * hides it on every outcome.
     */
    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    /**
     * Reached for statuses outside 200–202 and for thrown errors; nothing is shown to the user.
     */
    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public boolean checkInternet() {
        // Queried by the presenter before each request; false makes it hide progress and send
        // nothing.
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setResponse(EmployeeLoginResponse response) {
        // After a successful login the credentials are saved below, so biometric login is offered
        // from now on.
        fingerPrintImageView.setVisibility(View.VISIBLE);
        ((View) fingerPrintImageView.getParent()).setVisibility(View.VISIBLE);
        // Only the first item is used; the list must hold at least one.
        homeEmployeePresenter.setUserName(response.getIItems().get(0).getDomainusername());
        // The EditTexts still hold the submitted values, typed or filled after a biometric match,
        // so these are what gets saved.
        homeEmployeePresenter.setEmail(mNameEditText.getText().toString());
        homeEmployeePresenter.setPassword(mPasswordEditText.getText().toString());
        homeEmployeePresenter.setFullName(response.getIItems().get(0).getEmployeename());
        FragmentTransaction currentfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        EmployeeFragment fragment = new EmployeeFragment();
        Bundle bundle = new Bundle();
        // The whole response is passed to EmployeeFragment as JSON under the key
        // employeeLoginResponse.
        bundle.putString("employeeLoginResponse", new Gson().toJson(response));
        fragment.setArguments(bundle);
        // The fragment's toString becomes its tag in both the FragmentManager and MainActivity's
        // fragment stack.
        tag = fragment.toString();
        ((MainActivity) getActivity()).getFragmentStack().toString();
        // The stack is peeked before the new tag is pushed, so the fragment hidden is the one
        // currently shown; it is hidden rather than removed so the back stack can show it again.
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        currentfragmentTransaction.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
        // Added into frame_layout and recorded on the back stack under the same tag, keeping the
        // FragmentManager and MainActivity's stacks in step.
        currentfragmentTransaction.add(R.id.frame_layout, fragment, tag);
        currentfragmentTransaction.addToBackStack(tag);
        currentfragmentTransaction.commit();
    }

    @Override
    public void setErrorResponse() {

        // Shown when a 2xx body serialises to "{}", meaning every field of the body was null.
        new CivilIdErrorDialog(getActivity(), "من فضلك قم بالتحقق من البريد الإلكتروني و كلمة المرور").showCustomDialog();

    }

    /**
     * Wraps the single model in a one-item EmployeeLoginResponse so it matches the normal login
     * shape, then does the same saving and navigation as setResponse but opens
     * EmployeeRolesFragment instead.
     */
    @Override
    public void setLoginTestResponse(EmployeeLoginModel response) {
        EmployeeLoginResponse employeeLoginResponse = new EmployeeLoginResponse();
        List<EmployeeLoginModel> iItems = new ArrayList<>();
        iItems.clear();
        iItems.add(response);
        employeeLoginResponse.setIItems(iItems);
        homeEmployeePresenter.setEmail(mNameEditText.getText().toString());
        homeEmployeePresenter.setPassword(mPasswordEditText.getText().toString());
        fingerPrintImageView.setVisibility(View.VISIBLE);
        ((View) fingerPrintImageView.getParent()).setVisibility(View.VISIBLE);
        homeEmployeePresenter.setUserName(employeeLoginResponse.getIItems().get(0).getDomainusername());
        homeEmployeePresenter.setFullName(employeeLoginResponse.getIItems().get(0).getEmployeename());
        FragmentTransaction currentfragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        EmployeeRolesFragment fragment = new EmployeeRolesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("employeeLoginResponse", new Gson().toJson(employeeLoginResponse));
        fragment.setArguments(bundle);
        tag = fragment.toString();
        ((MainActivity) getActivity()).getFragmentStack().toString();
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        currentfragmentTransaction.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
        currentfragmentTransaction.add(R.id.frame_layout, fragment, tag);
        currentfragmentTransaction.addToBackStack(tag);
        currentfragmentTransaction.commit();
    }

    /**
     * Any activity result, whatever its request or result code, refills the fields from the stored
     * credentials.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        email = homeEmployeePresenter.getEmail();
        password = homeEmployeePresenter.getPassword();
        mNameEditText.setText(email);
        mPasswordEditText.setText(password);
    }
}
