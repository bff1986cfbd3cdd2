/*
 * Callbacks the masajid presenter drives: progress display, a connectivity check, failure
 * reporting, and delivery of either a first page or an appended page.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.content.Context;

import com.solbetec.appointments.model.MasajidResponse;
import com.solbetec.appointments.ui.base.MvpView;

public interface MasajidMvpView extends MvpView {
    void showProgress();

    void hideProgress();

    boolean checkInternet();

    void onResponseFailure(Throwable throwable);

    void setMasajidResponse(MasajidResponse masajidResponse);
    void setMasajidLoadMoreResponse(MasajidResponse masajidResponse);

    /**
     * A Fragment meets this with its own getContext.
     */
    Context getContext();
}
