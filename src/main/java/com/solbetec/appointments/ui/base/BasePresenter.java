/*
 * Subclasses reach data through getDataManager, which is fixed at construction, and reach the view
 * through getMvpView.
 */
package com.solbetec.appointments.ui.base;

import com.solbetec.appointments.data.DataManager;

/**
 * Holds the DataManager and the attached view for every presenter.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private V mMvpView;

    public BasePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * Returns null until onAttach has run, so any call made before attaching must check for null.
     */
    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }
}
