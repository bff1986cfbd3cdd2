/*
 * Presenter contract for the categories screen: getCategories fetches the children of a category
 * id, and onStop is the hook for stopping a request that is still running.
 */
package com.solbetec.appointments.ui.main.categories;

import com.solbetec.appointments.ui.base.MvpPresenter;

public interface CategoriesMvpPresenter <V extends CategoriesMvpView> extends MvpPresenter<V> {
    void onStop();
    void getCategories(String id);
}
