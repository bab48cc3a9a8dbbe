/*
 * Stateless page that inflates activity_home_new and returns the view unattached, leaving the
 * fragment manager to place it.
 */
package com.ixdero.healthy.motion.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixdero.healthy.R;

/**
 * The page of tab 1. A fragment despite its name.
 */
public class HomeNewActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: with true, inflate would return the container itself instead of
        // the page.
        return inflater.inflate(R.layout.activity_home_new, container, false);
    }
}
