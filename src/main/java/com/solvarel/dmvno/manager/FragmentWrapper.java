package com.solvarel.dmvno.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvarel.izi.R;

/**
 * One tab of TabHostActivity: holds the tab's root fragment in its inner container, and the
 * forms opened from it (FragmentNavigation.openChildFragment through the root's parent fragment
 * manager) on its own back stack above the root.
 */
public class FragmentWrapper extends Fragment {

    private Fragment innerFragment;

    /**
     * Sets the root fragment; it is added once the wrapper's view exists.
     */
    public void loadInnerFragment(Fragment fragment) {
        this.innerFragment = fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wrapper, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root is not on the back stack, so the stack counts only the forms opened above it.
        if (innerFragment != null && getChildFragmentManager().findFragmentById(R.id.inner_container) == null) {
            FragmentHelper.addFragment(getChildFragmentManager(), innerFragment, R.id.inner_container, false);
        }
    }

    /**
     * Pops the newest form opened in this tab. Returns false when only the root is shown.
     */
    public boolean popIfHasChild() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
