/*
 * Turns the hide and show callback into two abstract hooks, so subclasses run onFragmentHidden
 * when hidden is true and onFragmentShowen otherwise.
 */
package com.solvarel.dmvno.fragment;

import com.solvarel.dmvno.fragment.base.BroadcastReceiverFragment;

public abstract class NavigationFragment extends BroadcastReceiverFragment {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onFragmentHidden();
        } else {
            onFragmentShowen();
        }
    }

    public abstract void onFragmentHidden();

    public abstract void onFragmentShowen();
}
