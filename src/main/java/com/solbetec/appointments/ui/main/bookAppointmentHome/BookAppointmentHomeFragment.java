package com.solbetec.appointments.ui.main.bookAppointmentHome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.MainActivity;
import com.solbetec.appointments.ui.main.dates.DatesFragment;

/**
 * Landing page of the booking flow. Its next button hides this page and adds DatesFragment on top
 * of it.
 */
public class BookAppointmentHomeFragment extends Fragment {

    /***
     * Current Fragment
     */
    Fragment currentFragment;

    /***
     * Send the tag to the next fragment to be added to adapter (MainActivity)
     */
    String tag;

    /***
     * Used to stack Fragment so When back button is pressed it go back to the previous page.
     */
    FragmentTransaction transaction;

    /***
     * Main Anchor
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /** inflate a layout and use the inflated view **/

        if (view != null) {
            // A view kept from an earlier onCreateView may still sit in its old container. It is
            // detached first, since a view can have only one parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // If inflating or binding throws, the exception is dropped and view keeps its previous
        // value, which is null on the first call.
        try {
            view = inflater.inflate(R.layout.fragment_make_appointment, container, false);
            ButterKnife.bind(this, view);

            // initView sets the title and creates a transaction; next() runs it again for the
            // transaction it commits.
            initView();

        }catch (Exception e){
            e.getLocalizedMessage();
        }
        return view;
    }


    /***
     * @onClick {@link R.id#next_button}
     * Next Button is pressed to go to the next page.
     */
    @OnClick(R.id.next_button)
    void next() {
        initView();
        DatesFragment datesFragment = new DatesFragment();
        // The new fragment's toString() is its tag in both the fragment manager and MainActivity's
        // fragment stack, so later pages can look it up by the same string.
        tag                         = datesFragment.toString();
        ((MainActivity) getActivity()).getFragmentStack().toString();
        // The top of MainActivity's fragment stack names the page now on screen. It is hidden
        // rather than removed, so it keeps its state for going back.
        currentFragment             = getActivity().getSupportFragmentManager().findFragmentByTag(((MainActivity) getActivity()).getFragmentStack().peek());
        /**Old Page**/
        transaction.hide(currentFragment);
        ((MainActivity) getActivity()).getFragmentStack().add(tag);
        ((MainActivity) getActivity()).getTitleStack().add(getResources().getString(R.string.book_appointment));
        /**New Page**/
        transaction.add(R.id.frame_layout, datesFragment, tag);
        // Putting this on the back stack lets the back button undo the hide/add pair.
        transaction.addToBackStack(tag);
        // A FragmentTransaction can be committed only once, so each commit needs a transaction
        // made by a fresh initView.
        transaction.commit();
    }

    private void initView() {
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        ((MainActivity) getActivity()).setNavTitle(getResources().getString(R.string.book_appointment));
    }

}
