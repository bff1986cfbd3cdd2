/*
 * View contract that CategoriesPresenter drives: progress on and off, a connectivity check made
 * before any request, and two result callbacks, one for a loaded ServicesResponse and one for a
 * failure. CategoriesFragment implements it.
 */
package com.solbetec.appointments.ui.main.categories;

import android.content.Context;

import com.solbetec.appointments.model.ServicesResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface CategoriesMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    boolean checkInternet();

    Context getContext();

    void setHomeResponse(ServicesResponse servicesResponse);

    void onResponseFailure(Throwable throwable);
}
