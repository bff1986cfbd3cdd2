/*
 * Collects a civil ID and, when Utils.VerifyCivilId accepts it, opens an AppointmentsFragment for
 * that ID on top of the current screen. onCreateView inflates the layout, binds the EditText and
 * the next-button click through ButterKnife, and sets the activity title. next() hides the
 * fragment named on top of MainActivity's fragment stack, pushes the new fragment's tag and a
 * title onto MainActivity's two stacks, and commits an add transaction to the back stack. The host
 * activity must be a MainActivity, because the title and stack calls cast getActivity() to it.
 */
package com.solbetec.appointments.ui.main.searchAppointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.appointments.AppointmentsFragment;
import com.solbetec.appointments.utilities.Utils;

public class SearchAppointmentFragment extends Fragment {
    private View view;
    @BindView(R.id.civil_id_edit_text)
    EditText mCivilIdEditText;
    String tag;
    Fragment currentFragment;

    public SearchAppointmentFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view kept from an earlier pass may still sit in its old parent, so it is detached
        // before a new view replaces it in the field.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }

        try {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.fragment_search_appointment, container, false);
            ButterKnife.bind(this,view);
            initView();

        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    @OnClick(R.id.next_button)
    void next(){

        String civilId = mCivilIdEditText.getText().toString();
        // Only an ID that passes the check navigates; otherwise the field shows an error and no
        // transaction starts.
        if (Utils.VerifyCivilId(civilId)) {

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                AppointmentsFragment appointmentsFragment = new AppointmentsFragment();
                Bundle bundle = new Bundle();
                // The ID reaches AppointmentsFragment as its "civilId" argument.
                bundle.putString("civilId",civilId);
                appointmentsFragment.setArguments(bundle);
                // The instance's string form serves as its tag, both in the transaction and on the
                // activity's stack, so a later peek() can find this fragment by tag.
                tag = appointmentsFragment.toString();
                ((MainActivity) getActivity()).getFragmentStack().toString();
                // Looked up before the new tag is pushed: after the push, peek() would name the
                // new fragment, which is not added yet, and nothing would be found to hide.
                currentFragment = getActivity().
                        getSupportFragmentManager().
                        findFragmentByTag(((MainActivity) getActivity())
                                .getFragmentStack().peek());
                // Hiding instead of replacing keeps the previous fragment and its views alive, and
                // the back-stack entry lets Back undo the add and show it again.
                ft.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.reserved));
                ft.add(R.id.frame_layout, appointmentsFragment, tag);
                ft.addToBackStack(tag);
                ft.commit();
            } else {
            mCivilIdEditText.setError(getResources().getString(R.string.civil_id_error));
        }
    }
    private void initView(){

        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.request_appointment));

    }
}
