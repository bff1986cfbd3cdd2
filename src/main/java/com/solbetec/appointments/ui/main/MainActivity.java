package com.solbetec.appointments.ui.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solbetec.appointments.R;
import com.solbetec.appointments.ui.main.contactus.ContactUsFragment;
import com.solbetec.appointments.ui.main.home.HomeFragment;
import com.solbetec.appointments.ui.main.homeEmployee.HomeEmployeeFragment;
import com.solbetec.appointments.ui.main.info.InfoFragment;
import com.solbetec.appointments.ui.main.makeAppointment.MakeAppointmentFragment;
import com.solbetec.appointments.ui.main.searchAppointment.SearchAppointmentFragment;
import com.solbetec.appointments.ui.main.securityLogin.SecurityLoginFragment;

import java.util.Stack;

/**
 * Hosts every screen in frame_layout. The screens push their fragment tag and their title on the
 * two stacks when they open a screen; Back pops both and shows the screen below.
 */
public class MainActivity extends AppCompatActivity {

    public Stack<String> mFragmentStack = new Stack<>();
    private final Stack<String> mTitleStack = new Stack<>();
    private TextView mNavTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mNavTitle = findViewById(R.id.nav_title);

        HomeFragment homeFragment = new HomeFragment();
        String tag = homeFragment.toString();
        mFragmentStack.add(tag);
        mTitleStack.add(getString(R.string.home));
        setNavTitle(mTitleStack.peek());
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, homeFragment, tag).commit();
    }

    public Stack<String> getFragmentStack() {
        return mFragmentStack;
    }

    public Stack<String> getTitleStack() {
        return mTitleStack;
    }

    public void setNavTitle(String title) {
        mNavTitle.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_book_appointment) {
            openScreen(new MakeAppointmentFragment(), getString(R.string.book_appointment));
        } else if (id == R.id.menu_my_appointments) {
            openScreen(new SearchAppointmentFragment(), getString(R.string.request_appointment));
        } else if (id == R.id.menu_qr_scanner) {
            openScreen(new SecurityLoginFragment(), getString(R.string.qr_code));
        } else if (id == R.id.menu_contact_us) {
            openScreen(new ContactUsFragment(), getString(R.string.contact_us));
        } else if (id == R.id.menu_info) {
            openScreen(new InfoFragment(), getString(R.string.info));
        } else if (id == R.id.menu_employee_window) {
            openScreen(new HomeEmployeeFragment(), getString(R.string.employee_window));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Opens a screen from the menu the way the screens open each other: hide the top screen, push
     * the new tag and title, add the new screen.
     */
    private void openScreen(Fragment fragment, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = fragment.toString();
        findViewById(R.id.notification_button).setVisibility(View.GONE);
        fragmentManager.beginTransaction()
                .hide(fragmentManager.findFragmentByTag(mFragmentStack.peek()))
                .add(R.id.frame_layout, fragment, tag)
                .addToBackStack(tag)
                .commit();
        mFragmentStack.add(tag);
        mTitleStack.add(title);
        setNavTitle(title);
    }

    /**
     * Removes the screen on top and shows the one below with its title. A screen that removed
     * itself has already popped both stacks, so the stacks alone say what is on top.
     */
    @Override
    public void onBackPressed() {
        if (mFragmentStack.size() <= 1) {
            finish();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment top = fragmentManager.findFragmentByTag(mFragmentStack.pop());
        mTitleStack.pop();
        fragmentManager.beginTransaction()
                .remove(top)
                .show(fragmentManager.findFragmentByTag(mFragmentStack.peek()))
                .commit();
        setNavTitle(mTitleStack.peek());
        if (mFragmentStack.size() == 1) {
            findViewById(R.id.notification_button).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screens ask for permissions through this activity; the answer goes to the screen on top.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment top = getSupportFragmentManager().findFragmentByTag(mFragmentStack.peek());
        if (top != null) {
            top.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
