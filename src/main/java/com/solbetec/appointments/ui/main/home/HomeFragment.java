/*
 * Shows the home screen: a list of public services fetched through HomePresenter plus several
 * fixed shortcut buttons, each opening another screen on top of it. onCreateView inflates and
 * binds the layout, then initView attaches the presenter and asks it for data, and the presenter
 * calls back into showProgress, hideProgress, checkInternet and setHomeResponse. Every navigation
 * path takes the same steps against MainActivity's fragment and title stacks: hide the fragment
 * whose tag is on top of the fragment stack, push the new tag and title, add the new fragment to
 * frame_layout under that tag, and record the transaction on the back stack.
 */
package com.solbetec.appointments.ui.main.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.ServicesModel;
import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.categories.CategoriesFragment;
import com.solbetec.appointments.ui.main.employeeevaluation.EmplpoyeeEvaluationFragment;
import com.solbetec.appointments.ui.main.masajid.MasajidFragment;
import com.solbetec.appointments.ui.main.web.WebViewFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements HomeMvpView {

    /**
     * Kept across onCreateView calls so the old root can be detached from its former parent before
     * a new one is inflated.
     */
    private View view;
    HomePresenter<HomeMvpView> homePresenter;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;
    HomeAdaptor homeAdaptor;
    KProgressHUD hud;
    /**
     * Last fragment hidden by a navigation step; overwritten on each click.
     */
    Fragment currentFragment;
    /**
     * Tag of the fragment most recently added, taken from its toString(); the same string is
     * pushed on the fragment stack and passed to add and addToBackStack, so findFragmentByTag can
     * find it while it is on top.
     */
    String tag;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;

    /**
     * Called by HomeAdaptor with the full list and the tapped position. A service with children
     * opens CategoriesFragment with its id and name; any other service opens WebViewFragment with
     * its id, name and link as url.
     */
    private HomeItemClickListner homeItemClickListner = new HomeItemClickListner() {
        @Override
        public void onItemClick(ArrayList<ServicesModel> model, int postion) {
            /* Detect if there is child */
            if (model.get(postion).getHasChild()) {
                // The activity's notification button is hidden whenever a screen is pushed over
                // home.
                getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                CategoriesFragment categoriesFragment = new CategoriesFragment();
                Bundle args = new Bundle();
                // getId and getName are converted with toString, so neither may be null here.
                args.putString("id", model.get(postion).getId().toString());
                args.putString("name", model.get(postion).getName().toString());
                categoriesFragment.setArguments(args);
                tag = categoriesFragment.toString();

                /* Check current visible fragment to hide it if other fragment is inflated */
                // peek needs a non-empty stack whose top tag belongs to a fragment that was added
                // with that tag, since the result is passed to hide.
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
                // Hiding rather than replacing keeps the previous screen's state; popping this
                // transaction from the back stack shows it again.
                ft.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(model.get(postion).getName());
                // The tag and title were pushed just above, so the top of the fragment stack now
                // equals the tag used here, which the next navigation's peek relies on.
                ft.add(R.id.frame_layout, categoriesFragment, tag);
                ft.addToBackStack(tag);
                // commit schedules the transaction, so the new fragment is added after this
                // handler returns.
                ft.commit();
            } else {
                getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                WebViewFragment webViewFragment = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("id", model.get(postion).getId().toString());
                args.putString("name", model.get(postion).getName().toString());
                // Unlike the category branch, this one also needs a non-null link, passed on as
                // url.
                args.putString("url", model.get(postion).getLink().toString());
                webViewFragment.setArguments(args);
                tag = webViewFragment.toString();

                /* Check current visible fragment to hide it if other fragment is inflated */
                currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
                ft.hide(currentFragment);
                ((MainActivity) getActivity()).getFragmentStack().add(tag);
                ((MainActivity) getActivity()).getTitleStack().add(model.get(postion).getName());
                ft.add(R.id.frame_layout, webViewFragment, tag);
                ft.addToBackStack(tag);
                ft.commit();
            }
        }
    };

    @Override
    public void onResponseFailure(Throwable throwable) {

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root kept from an earlier call is detached from its old parent; a new layout is
        // inflated in any case, so the kept one is only detached, not reused.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception during inflation, binding or initView is caught, so the method can return
        // a view whose setup stopped part way, or the previous value of view if inflation itself
        // threw.
        try {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, view);
            // The list container stays hidden until setHomeResponse shows it with the first
            // successful data.
            mLinearLayout.setVisibility(View.GONE);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }

    private void initView() {
        DataManager mDataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        homePresenter = new HomePresenter(mDataManager);
        homePresenter.onAttach(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        homeAdaptor = new HomeAdaptor(homeItemClickListner, getActivity());
        mRecyclerView.setAdapter(homeAdaptor);

        // Called last because the presenter calls showProgress at once and may later call
        // setHomeResponse, both of which need hud and homeAdaptor to exist.
        homePresenter.getHome();
    }

    /**
     * Opens a fixed store address through an ACTION_VIEW intent, letting the system pick the app
     * that handles it.
     */
    @OnClick(R.id.home_image)
    void homeImage() {
        String url = null;
        try {
                url = "https://play.google.com/store/apps/collection/cluster?clp=igM9ChkKEzU4MjExODU0NTIwMDE5MDIyNTIQCBgDEh4KGGNvbS5lbXMubWFzYWFqaWRhbGt1d2FpdBABGAMYAQ%3D%3D:S:ANO1ljKK7QQ&gsr=CkCKAz0KGQoTNTgyMTE4NTQ1MjAwMTkwMjI1MhAIGAMSHgoYY29tLmVtcy5tYXNhYWppZGFsa3V3YWl0EAEYAxgB:S:ANO1ljJdDmw";
        } catch (Exception e) {
        }
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url)));
    }

    /**
     * Opens the evaluation results screen with the same hide, push, add and back-stack steps as
     * the item clicks, passing no arguments.
     */
    @OnClick(R.id.evaluation_image)
    void eval() {
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        EmplpoyeeEvaluationFragment emplpoyeeEvaluationFragment = new EmplpoyeeEvaluationFragment();
        tag = emplpoyeeEvaluationFragment.toString();

        /* Check current visible fragment to hide it if other fragment is inflated */
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        ft.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(this.getResources().getString(R.string.evaluate_result));
        ft.add(R.id.frame_layout, emplpoyeeEvaluationFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Opens WebViewFragment on a fixed address with an empty id, titled with the employee_window
     * string.
     */
    @OnClick(R.id.home_employee_btn)
    void homeEmployee() {
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("id", "");
        args.putString("name", getResources().getString(R.string.employee_window));
        args.putString("url", "https://hr.portal.example/sap/bc/ui5_ui5/ui2/ushell/shells/abap/FioriLaunchpad.html?sap-client=555&sap-language=AR%23Shell-home&allowSavingFormCredentials=true");
        webViewFragment.setArguments(args);
        tag = webViewFragment.toString();

        /* Check current visible fragment to hide it if other fragment is inflated */
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        ft.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.employee_window));
        ft.add(R.id.frame_layout, webViewFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Same as homeEmployee, but with the evaluation title and a different fixed address.
     */
    @OnClick(R.id.evaluate_image)
    void evaluate() {
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("id", "");
        args.putString("name", getResources().getString(R.string.evaluation));
        args.putString("url", "http://review.portal.example:5055");
        webViewFragment.setArguments(args);
        tag = webViewFragment.toString();

        /* Check current visible fragment to hide it if other fragment is inflated */
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        ft.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.evaluation));
        ft.add(R.id.frame_layout, webViewFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    /**
     * Opens MasajidFragment with no arguments, titled from the masajid string.
     */
    @OnClick(R.id.location_image)
    void masajid() {
        getActivity().findViewById(R.id.notification_button).setVisibility(View.GONE);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        MasajidFragment masajidFragment = new MasajidFragment();
        tag = masajidFragment.toString();
        /* Check current visible fragment to hide it if other fragment is inflated */
        currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        ft.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.masajid));
        ft.add(R.id.frame_layout, masajidFragment, tag);
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public void showProgress() {
        // hud is created in initView, so these must not be called before onCreateView has run it.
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
    public void setHomeResponse(ServicesResponse servicesResponse) {
        mLinearLayout.setVisibility(View.VISIBLE);
        // getItems must not be null.
        for (int i = 0; i < servicesResponse.getItems().size(); i++) {
            if (servicesResponse.getItems().get(i).getPublic())
                homeAdaptor.add(servicesResponse.getItems().get(i));
        }
        homeAdaptor.notifyDataSetChanged();
    }

}
