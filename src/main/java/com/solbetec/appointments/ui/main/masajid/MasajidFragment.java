/*
 * Lists nearby masajid page by page, and opens map navigation to one when its location button is
 * tapped. On each resume it checks coarse location permission and requests it if missing;
 * otherwise it reads the last known location. That location, or 0,0 when none exists, goes to
 * MasajidPresenter as page 1. Results come back through the MasajidMvpView callbacks:
 * setMasajidResponse replaces the adapter rows, and setMasajidLoadMoreResponse appends to them.
 * Scrolling the NestedScrollView to its bottom asks for the next page with the stored lat and lon.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.MvpApp;
import com.solbetec.appointments.R;
import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.model.MasajidModel;
import com.solbetec.appointments.model.MasajidResponse;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.utilities.CheckInternet;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class MasajidFragment extends Fragment implements MasajidMvpView {
    private static final String TAG = "MainActivity";
    /**
     * onRequestPermissionsResult acts only on this code and ignores results for any other request.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    String tag;
    KProgressHUD hud;

    MasajidPresenter masajidPresenter;
    MasajidAdaptor masajidAdaptor;
    @BindView(R.id.recylce_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.idNestedSV)
    NestedScrollView nestedSV;



    @BindView(R.id.idPBLoading)
    ProgressBar loadingPB;

    /**
     * pageNo goes back to 1 with each first page and advances only after a load-more response that
     * contains items. pageCount is the page size sent with every request.
     */
    int pageNo=1;
    int pageCount=10;

    Fragment currentFragment;

    private FusedLocationProviderClient mFusedLocationClient;
    protected Location mLastLocation;
    /**
     * getLatitude and getLongitude must be non-null, since toString is called on both before
     * navigation starts.
     */
    private MasjidItemClickListner masjidItemClickListner = new MasjidItemClickListner() {
        @Override
        public void onItemClick(ArrayList<MasajidModel> modelArrayList, int position) {
            loadNavigationView(modelArrayList.get(position).getLatitude().toString(),
                    modelArrayList.get(position).getLongitude().toString());
        }
    };

private View view;

/**
 * Coordinates of the first-page request, reused by every load-more so all pages are for the same
 * point. Both are 0 until a location result arrives, and are set back to 0 when none is available.
 */
double lat=0;
double lon=0;

@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // A view kept from an earlier call is detached from its old parent before a fresh one is
        // inflated and bound.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        // Any exception from inflate, bind or initView is caught and only its message read. The
        // method still returns view, which is null if inflate failed on the first call.
        try {
            view = inflater.inflate(R.layout.fragment_masajid, container, false);
            ButterKnife.bind(this, view);

            initView();
        } catch (Exception e) {
    e.getLocalizedMessage();
        }
    return view;
}


private void initView(){


    // The casts need the host activity to be MainActivity and its Application to be MvpApp;
    // otherwise they throw ClassCastException.
    DataManager dataManager = ((MvpApp) getActivity().getApplication()).getDataManager();

    masajidPresenter = new MasajidPresenter(dataManager);
    // The presenter is attached before any request can start, because getMasajid calls back into
    // the view at once.
    masajidPresenter.onAttach(this);

    ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.masajid));



    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // hud is the full-screen spinner for the first page; loadingPB is the bottom bar for
    // load-more.
    hud = KProgressHUD.create(getActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    masajidAdaptor = new MasajidAdaptor(masjidItemClickListner, getActivity());
    mRecyclerView.setAdapter(masajidAdaptor);

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

    nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Reached the bottom of the list: load the next page
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                // The condition holds only at the exact bottom offset. Example: 2400 px of content
                // in an 1800 px viewport triggers at scrollY 600. Each event landing there sends a
                // request.
                loadingPB.setVisibility(View.VISIBLE);

                // String concatenation turns the doubles into text, e.g. lat 0 becomes "0.0". With
                // pageNo 1 and pageCount 10, this asks for page "2" with size "10".
                masajidPresenter.getMasajidLoadMore(""+lat,""+lon,""+(pageNo+1),""+pageCount);
            }
        }
    });
}

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
        loadingPB.setVisibility(View.GONE);
    }

    @Override
    public boolean checkInternet() {
    return CheckInternet.isNetwork(getActivity());
}

    /**
     * Nothing is shown on failure; the presenter has already called hideProgress before this.
     */
    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    @Override
    public void setMasajidResponse(MasajidResponse masajidResponse) {
        // The first page replaces the rows and the paging starts again from it. getItems() must be
        // non-null.
        masajidAdaptor.clear();
        pageNo = 1;
        for (int i = 0; i < masajidResponse.getItems().size(); i++)
            masajidAdaptor.add(masajidResponse.getItems().get(i));
        // Needed because the adapter's clear and add don't notify it.
        masajidAdaptor.notifyDataSetChanged();
    }
    @Override
    public void setMasajidLoadMoreResponse(MasajidResponse masajidResponse) {
loadingPB.setVisibility(View.GONE);

        // An empty page leaves pageNo as it is, so the next bottom scroll asks for the same page
        // again. Example: pages 2 and 3 had items, so pageNo is 3; if page 4 is empty, the next
        // scroll requests page 4 again.
        if (masajidResponse.getItems().size()>0){
            pageNo++;
        }


        for (int i = 0; i < masajidResponse.getItems().size(); i++)
            masajidAdaptor.add(masajidResponse.getItems().get(i));
        masajidAdaptor.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the permission dialog or the settings
        // screen reloads page 1 once access is granted.
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    /**
     * Reached only from onResume after checkPermissions passes, or from a granted permission
     * result.
     */
    @SuppressWarnings("MissingPermission")
    private void getLastLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        // A null result means no last location is known; the list is then
                        // requested for 0,0 so it still loads.
                        if (task.isSuccessful() && task.getResult() != null) {
                            mLastLocation = task.getResult();

                            lat = mLastLocation.getLatitude();
                            lon = mLastLocation.getLongitude();

                            masajidPresenter.getMasajid("" + mLastLocation.getLatitude(), "" +mLastLocation.getLongitude(),"1",String.valueOf(pageCount));

                        } else {

                            lat = 0;
                            lon = 0;
                            // Sent as "0", while a later load-more formats the reset lat and lon
                            // as "0.0".
                            masajidPresenter.getMasajid("0" ,"0"  ,"1",String.valueOf(pageCount));

                        }
                    }
                });
    }

    /**
     * Builds a google.navigation:q=lat,lng URI, for example google.navigation:q=24.7,46.6, and
     * restricts it to the Google Maps package. startActivity throws ActivityNotFoundException if
     * no activity in that package handles it.
     */
    public void loadNavigationView(String lat, String longi) {
        String uri = "google.navigation:q=" + lat + "," + longi;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }


    /**
     * Only coarse location is checked, and it is also the only permission requested.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }


    private void requestPermissions() {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both branches send the same request; they differ only in the log message.
        if (shouldProvideRationale) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");
            startLocationPermissionRequest();
        } else {
            Log.i(TAG, "Requesting permission");
            startLocationPermissionRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                getLastLocation();
            } else {
                // Permission denied: open the app settings screen.
                Intent intent = new Intent();
                // Opens this package's app-details settings so the user can grant the permission
                // by hand. FLAG_ACTIVITY_NEW_TASK starts it in its own task, and onResume then
                // finds the permission on return.
                intent.setAction(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",
                        "com.solbetec.appointments", null);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }



}
