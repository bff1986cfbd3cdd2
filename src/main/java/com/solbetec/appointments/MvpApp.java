package com.solbetec.appointments;

import android.app.Application;

import com.solbetec.appointments.data.DataManager;
import com.solbetec.appointments.data.SharedPrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application. It holds the one DataManager that every screen shares, and sets up the image
 * loader that the lists use.
 */
public class MvpApp extends Application {

    private DataManager dataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        dataManager = new DataManager(new SharedPrefsHelper(this), this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public DataManager getDataManager() {
        return dataManager;
    }
}
