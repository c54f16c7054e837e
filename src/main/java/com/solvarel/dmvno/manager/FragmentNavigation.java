package com.solvarel.dmvno.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvarel.izi.R;

public class FragmentNavigation {

    /**
     * Opens the fragment in the inner container, tagged and stacked under its class name
     *
     * @param fragmentManager: manager that opens the fragment
     * @param fragment: Fragment to open
     */
    public static void openChildFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The runtime class name is used both as the tag and as the addToBackStack argument. Two open
        // instances of one class therefore share the same name.
        transaction.add(R.id.inner_container, fragment, fragment.getClass().getName());
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }
}
