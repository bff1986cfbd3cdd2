/*
 * Shows a static information screen by inflating its layout without attaching it to the container,
 * which the fragment manager attaches itself.
 */
package com.solbetec.appointments.ui.main.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solbetec.appointments.R;

public class InfoFragment extends Fragment
{

    public InfoFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_info, container, false);
    }
}
