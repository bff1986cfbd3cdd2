/*
 * Requests the department's services on the io scheduler and, back on the main thread, shows their
 * names in a plain list. A tapped row sets the result and finishes, so the caller's
 * onActivityResult receives the matching model.
 */
package com.solbetec.appointments.ui.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.solbetec.appointments.R;
import com.solbetec.appointments.model.ServiceModel;
import com.solbetec.appointments.network.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the services of the department given in the "departmentId" extra and returns the one
 * picked, as the Gson JSON of its ServiceModel in the "service" extra (as DepartmentActivity
 * returns "department").
 */
public class ServiceActivity extends AppCompatActivity {

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        ListView listView = findViewById(R.id.service_list_view);
        disposable = ApiClient.getInstance().getServices(getIntent().getStringExtra("departmentId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a successful response fills the list; any other answer leaves the list
                    // without an adapter.
                    if (response.isSuccessful()) {
                        showServices(listView, response.body().getData());
                    }
                }, throwable -> {
                });
    }

    private void showServices(ListView listView, List<ServiceModel> services) {
        // names is built in the order of services, so a row's position is also the index of its
        // model in services.
        List<String> names = new ArrayList<>();
        for (ServiceModel service : services) {
            names.add(service.getServiceName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // With one service, position 0 is the only row; with none, the list is empty and nothing
        // can be picked.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra("service", new Gson().toJson(services.get(position))));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a pending request, so its answer never reaches the finished screen.
        disposable.dispose();
        super.onDestroy();
    }
}
