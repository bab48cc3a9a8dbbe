/*
 * Stateless page that inflates fragment_home_page; one instance and one view serve every tab that
 * shows it.
 */
package com.ixdero.healthy.ui.mian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixdero.healthy.R;

/**
 * The page of tabs 2 to 4.
 */
public class HomePageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Left unattached so the fragment manager adds it; true would return the container
        // instead.
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }
}
