/*
 * Collects a booking form and checks with the server whether the person already holds an
 * appointment before moving on to date selection. initView creates a presenter and attaches this
 * fragment as its view, and the presenter calls back with progress, the civil ID lookup result and
 * the appointment check result. Department and service are picked in separate activities started
 * for result with request codes 2 and 3, and their JSON results are parsed into the id and name
 * fields. A service can only be picked once a department is set, and picking a new department
 * clears the service. If no appointment exists, every collected value is passed in a Bundle to a
 * DatesFragment, which is added over this one while the host activity's fragment and title stacks
 * are updated in step.
 */
package com.solbetec.appointments.ui.main.makeAppointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.solbetec.appointments.model.CivilIdResponse;
import com.solbetec.appointments.model.DepartmentResult;
import com.solbetec.appointments.model.HasAppointmentResponse;
import com.solbetec.appointments.model.ServiceModel;
import com.solbetec.appointments.ui.departments.DepartmentActivity;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.dates.DatesFragment;
import com.solbetec.appointments.ui.services.ServiceActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.solbetec.appointments.utilities.Utils;
import com.solbetec.appointments.viewHelper.CivilIdErrorDialog;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

public class MakeAppointmentFragment extends Fragment implements MakeAppointmentMvpView
{
    /**
     * Root view kept between onCreateView calls so that an earlier copy can be detached from its
     * old parent first.
     */
    private View  view;
    MakeAppointmentPresenter makeAppointmentPresenter;
    @BindView(R.id.civil_id_edit_text)
    EditText        mCivilIdEditText;
    @BindView(R.id.name_edit_text)
    EditText        mNameEditText;
    @BindView(R.id.department_edit_text)
    TextView        mDepartmentTextView;
    @BindView(R.id.service_name_edit_text)
    TextView        mServiceNameTextView;
    @BindView(R.id.next_button)
    Button          mNextButton;
    @BindView(R.id.user_info_layout)
    LinearLayout    mUserInfoLayout;
    @BindView(R.id.service_layout)
    LinearLayout    mServiceLayout;




    @BindView(R.id.serial_number_edit_text)
    EditText mSerialNumberEditText;
    @BindView(R.id.email_edit_text)
    EditText mEmailEditText;
    @BindView(R.id.phone_edit_text)
    EditText        mPhoneNumberEditText;
    @BindView(R.id.remark_edit_text)
    EditText mRemarkEditText;

    /**
     * Selection state where the empty string means not chosen yet, which next() and service() test
     * for; mServiceDetailsId is the id sent to the appointment check.
     */
    String mServiceDetailsId="";
    String mDepartmentId="";
    String mServiceId="";
    String mDepartmentName="";
    String mServiceName="";
    /**
     * Form values copied in next() and later handed to DatesFragment.
     */
    String mCivilId="";
    String mSerialNumber="";
    String mUserName="";
    String mEmail="";
    String mPhoneNumber="";
    String mRemarks="";
    /**
     * Spinner built in initView and shown or dismissed only through presenter callbacks.
     */
    KProgressHUD hud;

    /**
     * Tag of the DatesFragment pushed by hasAppointmentResponse; currentFragment is the fragment
     * hidden beneath it.
     */
    String tag;
    Fragment currentFragment;


    public MakeAppointmentFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view returned earlier may still sit in a parent, and a view with a parent cannot be
        // added again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // If inflation throws, view keeps its earlier value (null on the first call); if a later
        // step throws, the new view is still returned.
        try {
            view = inflater.inflate(R.layout.fragment_make_appointment, container, false);
            ButterKnife.bind(this, view);
            // The name is not typed by the user; setCivilIdResponse fills it from the civil ID
            // lookup.
            mNameEditText.setEnabled(false);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes any request still running so its callback does not reach a view that is gone.
        makeAppointmentPresenter.onStop();
    }

    /**
     * Reads every field, then runs the checks in form order and reports only the first failure;
     * for example, a valid civil ID with an empty serial number marks only the serial field and
     * sends nothing. The appointment check is requested only when all checks pass.
     */
    @OnClick(R.id.next_button)
    void next() {
        mCivilId=mCivilIdEditText.getText().toString();
        mSerialNumber=mSerialNumberEditText.getText().toString();
        mUserName=mNameEditText.getText().toString();
        mEmail=mEmailEditText.getText().toString();
        mPhoneNumber=mPhoneNumberEditText.getText().toString();
        mRemarks=mRemarkEditText.getText().toString();

        if(!Utils.VerifyCivilId(mCivilId)){
            mCivilIdEditText.setError(getResources().getString(R.string.civil_id_error));
        }else if(mSerialNumber.trim().equalsIgnoreCase("")) {
        mSerialNumberEditText.setError(getResources().getString(R.string.serial_no_error));
        }else if(mUserName.trim().equalsIgnoreCase("")){
            mNameEditText.setError(getResources().getString(R.string.user_name_error));
        }else if(!Utils.CheckEmailAddress(mEmail)){
            mEmailEditText.setError(getResources().getString(R.string.email_error));
        }else if(!Utils.validatePhoneNumber(mPhoneNumber)){
            mPhoneNumberEditText.setError(getResources().getString(R.string.phone_error));
        }else if(mDepartmentId.equalsIgnoreCase("")){
            Toast.makeText(getActivity(), getResources().getString(R.string.select_department), Toast.LENGTH_SHORT).show();
        }else if(mServiceId.equalsIgnoreCase("")){
            Toast.makeText(getActivity(), getResources().getString(R.string.select_service), Toast.LENGTH_SHORT).show();
        }else {
            makeAppointmentPresenter.hasAppointment(mCivilId,mServiceDetailsId);
        }
    }


    /**
     * Request code 2 is matched in onActivityResult as a department result.
     */
    @OnClick(R.id.department_edit_text)
    void department() {
        Intent intent=new Intent(getActivity(), DepartmentActivity.class);
        startActivityForResult(intent,2);

    }

    @OnClick(R.id.service_name_edit_text)
    void service() {
        // The service list depends on the department, so its id is sent as the "departmentId"
        // extra; request code 3 marks the result as a service.
        if(!mDepartmentId.trim().equalsIgnoreCase("")){
            Intent intent=new Intent(getActivity(), ServiceActivity.class);
            intent.putExtra("departmentId",mDepartmentId);
            startActivityForResult(intent,3);
        }else {
            Toast.makeText(getActivity(), getResources().getString(R.string.select_department), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Casts assume the application is MvpApp and the host activity is MainActivity. A new
     * presenter is made each time the view is created, and onDestroyView stops the previous one.
     */
    private void initView()
    {
        MvpApp mvpApp=(MvpApp)getActivity().getApplication();
        DataManager dataManager=mvpApp.getDataManager();
        makeAppointmentPresenter =new MakeAppointmentPresenter(dataManager);
        makeAppointmentPresenter.onAttach(this);

        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        ((MainActivity)getActivity()).setNavTitle(getResources().getString(R.string.book_appointment));



        // Starts the civil ID lookup whenever the serial number text reaches exactly 10
        // characters, whether by typing the tenth character or by deleting an eleventh. The civil
        // ID is checked first, so an invalid one marks that field and sends no request.
        mSerialNumberEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()==10){
                    String civilId=mCivilIdEditText.getText().toString();
                    if(!Utils.VerifyCivilId(civilId)){
                        mCivilIdEditText.setError(getResources().getString(R.string.civil_id_error));
                    }else {
                        makeAppointmentPresenter.getCivilIdDetails(civilId,s.toString());

                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showProgress()
    {
        hud.show();
    }

    @Override
    public void hideProgress()
    {
        hud.dismiss();
    }

    /**
     * Left empty; the presenter has already hidden the progress before calling this.
     */
    @Override
    public void onResponseFailure(Throwable throwable)
    {

    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }




    @Override
    public void setCivilIdResponse(CivilIdResponse civilIdResponse) {
        // Concatenating with "" turns a null civil ID into the text "null", and that text is what
        // marks an unknown record.
        String civilId=""+civilIdResponse.getData().getCivilID();
        if(civilId.equalsIgnoreCase("null")){

            new CivilIdErrorDialog(getActivity(),getResources().getString(R.string.civil_error)).showCustomDialog();
        }else{
            // Shows the personal fields only after a successful lookup, and fills the disabled
            // name field from the response.
            mUserInfoLayout.setVisibility(View.VISIBLE);
            mNameEditText.setText(""+civilIdResponse.getData().getFullNameAr());
        }
    }

    @Override
    public void hasAppointmentResponse(HasAppointmentResponse hasAppointmentResponse) {
        Boolean has_appointment=hasAppointmentResponse.getData().getHasAppointment();
        String message=hasAppointmentResponse.getData().getMessage();
        // false means no existing appointment, so booking continues; otherwise the server message
        // is shown and the form stays.
        if(!has_appointment){
            FragmentManager fragmentManager=getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            DatesFragment datesFragment=new DatesFragment();

            // Keys repeat the field names, so the receiving fragment must read these exact
            // strings.
            Bundle bundle=new Bundle();
            bundle.putString("mCivilId",mCivilId);
            bundle.putString("mSerialNumber",mSerialNumber);
            bundle.putString("mUserName",mUserName);
            bundle.putString("mEmail",mEmail);
            bundle.putString("mPhoneNumber",mPhoneNumber);
            bundle.putString("mRemarks",mRemarks);
            bundle.putString("mDepartmentId",mDepartmentId);
            bundle.putString("mServiceId",mServiceId);
            bundle.putString("mDepartmentName",mDepartmentName);
            bundle.putString("mServiceName",mServiceName);
            datesFragment.setArguments(bundle);


            // One tag identifies the fragment in the transaction, in the back stack and in the
            // activity's fragment stack.
            tag=datesFragment.toString();
            ((MainActivity)getActivity()).getFragmentStack().toString();
            // The top of the activity's fragment stack names the visible fragment; it is hidden
            // rather than removed so its state remains when the user goes back.
            currentFragment =getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity)getActivity()).getFragmentStack().peek());
            fragmentTransaction.hide(currentFragment);
            ((MainActivity)getActivity()).getFragmentStack().add(tag);
            ((MainActivity)getActivity()).getTitleStack().add(getResources().getString(R.string.book_appointment));
            fragmentTransaction.add(R.id.frame_layout,datesFragment,tag);
            // Adding to the back stack lets Back undo both the add and the hide.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();

        }else {
            new CivilIdErrorDialog(getActivity(),message).showCustomDialog();
        }
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave all selection fields unchanged.
        if(resultCode==Activity.RESULT_OK)
        {
            // A new department clears the service fields, because the previous service belonged to
            // the old department.
            if(requestCode==2)
            {
                Gson gson=new Gson();
                DepartmentResult departmentResult=gson.fromJson(data.getStringExtra("department"),DepartmentResult.class);

                mDepartmentName=departmentResult.getDepartmentName();
                // Appending "" turns the numeric id into text, for example 5 becomes "5".
                mDepartmentId=departmentResult.getDepartmentId()+"";
                mDepartmentTextView.setText(mDepartmentName);
                mServiceName="";
                mServiceId="";
                mServiceDetailsId="";
                mServiceNameTextView.setText("");


            }else if (requestCode==3)
            {
                // A result that carries no extras clears the current service.
                if(data.getExtras()!=null) {

                    Gson gson = new Gson();
                    ServiceModel serviceModel = gson.fromJson(data.getStringExtra("service"), ServiceModel.class);
                    mServiceName = serviceModel.getServiceName();
                    mServiceId = serviceModel.getSectionServiceId() + "";
                    // Both service ids come from the same section service id, so the appointment
                    // check sends the chosen service's id.
                    mServiceDetailsId=serviceModel.getSectionServiceId() + "";
                    mServiceNameTextView.setText(mServiceName);


                }else{
                    mServiceName="";
                    mServiceId="";
                    mServiceDetailsId="";
                    mServiceNameTextView.setText("");

                }
            }
        }
    }


}
