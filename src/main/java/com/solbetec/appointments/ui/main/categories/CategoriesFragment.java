/*
 * Shows one level of service categories. It reads an id and a name from its arguments, asks a
 * CategoriesPresenter to fetch that id's children, and fills a CategoriesAdaptor with the result.
 * Tapping a row adds another CategoriesFragment or a WebViewFragment to MainActivity's
 * frame_layout, hides the current fragment, and records the new tag and title on the activity's
 * stacks. The inflated view is kept in a field; each onCreateView detaches the previous view from
 * its parent and then inflates a fresh one.
 */
package com.solbetec.appointments.ui.main.categories;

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
import com.solbetec.appointments.model.ServicesModel;
import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.web.WebViewFragment;
import com.solbetec.appointments.utilities.CheckInternet;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class CategoriesFragment extends Fragment implements CategoriesMvpView {
    private View view;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    CategoriesAdaptor categoriesAdaptor;
    CategoriesPresenter categoriesPresenter;
    KProgressHUD hud;
    Fragment currentFragment;
    String tag;
    /**
     * Both are overwritten in initView from the arguments. initView calls getArguments(), so a
     * fragment created without arguments throws there, and onCreateView's try block catches the
     * exception.
     */
    String id="";
    String name="";

    private CategoriesItemClickListner categoriesItemClickListner=new CategoriesItemClickListner() {
        @Override
        public void onItemClick(ArrayList<ServicesModel> dataList, int pos) {
            // As on the home screen: a row with children opens its sub-services, any other its link.
            Fragment fragment = dataList.get(pos).getHasChild() ? new CategoriesFragment() : new WebViewFragment();
            Bundle args = new Bundle();
            // getId() must be non-null for toString(); the next CategoriesFragment reads the id
            // and name keys back in its own initView.
            args.putString("id", dataList.get(pos).getId().toString());
            args.putString("name", dataList.get(pos).getName());
            args.putString("url", dataList.get(pos).getLink());
            fragment.setArguments(args);
            // The new fragment's toString() serves as its tag, used both in the transaction and on
            // the activity's fragment stack.
            tag = fragment.toString();
            // The visible fragment is found by the tag on top of the activity's stack, read before
            // the new tag is pushed. If the push came first, peek would return the new fragment's
            // tag, and that fragment has not been added yet.
            currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
            ((MainActivity) getActivity()).getFragmentStack().add(tag);
            ((MainActivity) getActivity()).getTitleStack().add(dataList.get(pos).getName());
            // Hiding instead of replacing keeps the previous fragment and its loaded list alive,
            // and addToBackStack lets Back reverse this transaction and show that fragment again.
            getActivity().getSupportFragmentManager().beginTransaction().hide(currentFragment)
                    .add(R.id.frame_layout, fragment, tag).addToBackStack(tag).commit();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left from an earlier onCreateView is detached from its old parent before the new
        // view is inflated.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            view = inflater.inflate(R.layout.fragment_categories, container, false);
            ButterKnife.bind(this, view);
            initView();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
        return view;
    }



    private void initView() {
        DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();
        categoriesPresenter = new CategoriesPresenter<>(dataManager);
        categoriesPresenter.onAttach(CategoriesFragment.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        id=this.getArguments().getString("id");
        name=this.getArguments().getString("name");
        ((MainActivity)getActivity()).setNavTitle(name);

        mRecyclerView.setLayoutManager(layoutManager);
        // Created here but shown only when the presenter calls showProgress.
        hud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        categoriesAdaptor=new CategoriesAdaptor(categoriesItemClickListner,getActivity());
        mRecyclerView.setAdapter(categoriesAdaptor);


        // The request is started only after the adapter is set, because setHomeResponse writes
        // straight into categoriesAdaptor.
        categoriesPresenter.getCategories(id);


    }

    @Override
    public void showProgress() {
        this.hud.show();
    }

    @Override
    public void hideProgress() {
        this.hud.dismiss();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(getActivity());
    }

    @Override
    public void setHomeResponse(ServicesResponse servicesResponse) {

        // The adapter is not cleared first, so a second response adds its items after the existing
        // rows; one notifyDataSetChanged after the loop redraws everything once.
        for (int x=0;x<servicesResponse.getItems().size();x++)
        {
            categoriesAdaptor.add(servicesResponse.getItems().get(x));
        }
        categoriesAdaptor.notifyDataSetChanged();
    }

    @Override
    public void onResponseFailure(Throwable throwable) {

    }
}
