/*
 * Static helpers that wrap FragmentManager transactions to add, replace, show or hide a fragment
 * in a container view, each using the open-fragment transition. placeRootElement combines two
 * steps in order: it first empties the back stack, then replaces the container contents without
 * stacking, so the new fragment becomes the bottom screen. addFragment commits with
 * commitAllowingStateLoss, while the other methods use commit.
 */
package com.solvarel.dmvno.manager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentHelper {
    private FragmentHelper() {
    }

    /**
     * Delegates with a null tag, so the fragment is added without a tag.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int container,
                                   boolean addToBackStack) {
        addFragment(fragmentManager, fragment, container, addToBackStack, null);
    }

    /**
     * With checkLast false and any entries present, it pops up to and including the first entry,
     * which empties the stack. With checkLast true it pops only above the first entry: 3 entries
     * leave 1, while a single entry is left alone and false is returned.
     */
    private static boolean clearBackStack(FragmentManager fragmentManager, boolean checkLast) {
        int numberOfInstances = fragmentManager.getBackStackEntryCount();
        if (numberOfInstances != 0 && (numberOfInstances != 1 || !checkLast)) {
            // popBackStack with an id is asynchronous, so the entries are gone only once the
            // FragmentManager runs its pending operations.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    !checkLast ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            return true;
        }
        return false;
    }

    /**
     * Hide and show keep the fragment added and only change its visibility, so its state and views
     * survive between the two calls.
     */
    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.hide(fragment);
        transaction.commit();
    }

    public static void placeRootElement(FragmentManager fragmentManager, Fragment fragment, int container) {
        clearBackStack(fragmentManager, false);
        // Passing false keeps the new root off the back stack, so Back cannot undo this replace.
        replaceFragment(fragmentManager, fragment, container, false);
    }

    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int container,
                                       boolean addToBnackStack) {
        // The two branches differ only in the extra addToBackStack((String) null) call made when
        // addToBnackStack is true.
        if (addToBnackStack) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.replace(container, fragment);
            // A null name makes this an unnamed entry, so Back reverses just this one replace.
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.replace(container, fragment);
            transaction.commit();
        }
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.show(fragment);
        transaction.commit();
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, int container,
                                   boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // A null or empty tag takes the untagged add, so findFragmentByTag cannot locate this
        // fragment later.
        if (TextUtils.isEmpty(tag)) {
            transaction.add(container, fragment);
        } else {
            transaction.add(container, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack((String) null);
        }

        // Unlike commit, this does not throw when called after the host has saved its state, but
        // the change can be lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }
}
