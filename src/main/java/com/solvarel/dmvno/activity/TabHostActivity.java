/*
 * Hosts one fragment per bottom-navigation tab and wraps each one in a FragmentWrapper that owns
 * the tab's inner navigation. It also keeps its own list of shown wrappers, newest first.
 * setRootFragments, or restoreRootFragments after recreation, must run before any navigation or
 * back handling, because those paths read the root map and the container id. Selecting a tab hides
 * the current fragment and shows or creates that tab's wrapper, tagged with the root fragment's
 * class name. Back first lets the top wrapper pop its children, then returns to the previous tab,
 * then to the first tab, and finally finishes; subclasses turn a menu item id into the visual
 * selection through selectTab.
 */
package com.solvarel.dmvno.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.dmvno.manager.FragmentWrapper;
import com.solvarel.dmvno.util.FragmentUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TabHostActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemReselectedListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Layout id of the container that receives every tab wrapper.
     */
    private int containerId;
    /**
     * While false, reselecting a tab does nothing.
     */
    private boolean navigationEnabled = true;
    /**
     * Maps a menu item id to its root fragment; iteration order matters because the first entry is
     * treated as the home tab everywhere.
     */
    private LinkedHashMap<Integer, Fragment> fragmentsById = new LinkedHashMap<>();
    /**
     * Tab wrappers with the current one at index 0; after visiting tabs A, B and C it holds [C, B,
     * A].
     */
    private List<Fragment> fragmentStack = new ArrayList<>();

    private void showFirstFragment() {
        // Throws if the map is empty, so at least one root fragment is required.
        Fragment rootFragment = fragmentsById.values().iterator().next();
        FragmentWrapper wrapper = new FragmentWrapper();
        wrapper.loadInnerFragment(rootFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The tag is the root fragment's class name, and later lookups by findFragmentByTag and
        // the home-tab checks rely on it, so two tabs must not share a fragment class.
        transaction.add(containerId, wrapper, rootFragment.getClass().getName());
        transaction.addToBackStack(rootFragment.getClass().getName());
        transaction.commit();
        fragmentStack.add(0, wrapper);
    }

    /**
     * Set root fragments
     *
     * @param rootFragId id of root fragment container
     */
    public void setRootFragments(LinkedHashMap<Integer, Fragment> rootFragments, int rootFragId) {
        this.fragmentsById = rootFragments;
        this.containerId = rootFragId;

        showFirstFragment();
    }

    /**
     * After the activity is recreated: the fragment manager brought the tab wrappers back, so only
     * the map and the tab list (saved by onSaveInstanceState, newest first) are set again.
     */
    public void restoreRootFragments(LinkedHashMap<Integer, Fragment> rootFragments, int rootFragId, Bundle savedInstanceState) {
        this.fragmentsById = rootFragments;
        this.containerId = rootFragId;
        // Expects the bundle written by onSaveInstanceState; tags are read in saved order, so
        // index 0 is again the current tab.
        for (String tag : savedInstanceState.getStringArrayList("TAB_STACK")) {
            fragmentStack.add(getSupportFragmentManager().findFragmentByTag(tag));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> tags = new ArrayList<>();
        // Stores tags, which findFragmentByTag resolves again on restore, and keeps the history
        // order.
        for (Fragment tab : fragmentStack) tags.add(tab.getTag());
        outState.putStringArrayList("TAB_STACK", tags);
    }

    /**
     * pop all back stack for the current fragment and show the current fragment
     *
     * @param item selected menu item
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
        if (!navigationEnabled) return;

        Fragment currentFragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        Fragment rootFragment = fragmentsById.values().iterator().next();
        // Only the home tab is reset; reselecting any other tab is ignored.
        if (currentFragment.getTag().equals(rootFragment.getClass().getName())) {
            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
            // With one entry or none there is nothing above the tab's first screen, so nothing is
            // popped.
            if (childFragmentManager.getBackStackEntryCount() > 1) {
                // n is read once because each immediate pop lowers the count; with 3 entries the
                // loop pops three times and leaves the child stack empty.
                for (int i = 0, n = childFragmentManager.getBackStackEntryCount(); i < n; i++) {
                    childFragmentManager.popBackStackImmediate();
                }
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.show(currentFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Empties only the tab history while fragments already in the fragment manager stay; the next
     * back press then finishes the activity.
     */
    public void clearBackStack() {
        fragmentStack.clear();
    }

    @Override
    public void onBackPressed() {
        // No tab history means there is nothing to go back to.
        if (fragmentStack == null || fragmentStack.size() < 1) {
            finish();
        } else {
            try {
                FragmentWrapper wrapper = (FragmentWrapper) fragmentStack.get(0);
                // The top tab's own inner navigation consumes the back press first.
                if (wrapper.popIfHasChild()) {
                    return;
                }
                // Last tab left in the history: finish if it is the home tab, otherwise switch to
                // the home tab instead of leaving.
                if (fragmentStack.size() == 1) {
                    String rootName = fragmentsById.values().iterator().next().getClass().getName();
                    if (fragmentStack.get(0).getTag().equals(rootName)) {
                        finish();
                    } else {
                        // The home wrapper exists only if it was added earlier; if it was never
                        // created the activity finishes.
                        FragmentWrapper rootFragment = (FragmentWrapper) getSupportFragmentManager().findFragmentByTag(rootName);
                        if (rootFragment == null) {
                            finish();
                        } else {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.hide(wrapper);
                            transaction.show(rootFragment);
                            transaction.addToBackStack(rootName);
                            transaction.commit();
                            // The departing tab is replaced, so the history again holds a single
                            // entry, the home tab.
                            fragmentStack.remove(0);
                            fragmentStack.add(0, rootFragment);
                            selectTab(indexOfWrapper(rootFragment));
                        }
                    }
                } else {
                    // Drop the current tab and reveal the one shown before it, so [C, B, A]
                    // becomes [B, A] and B is shown.
                    fragmentStack.remove(0);
                    Fragment p = fragmentStack.get(0);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(wrapper);
                    transaction.show(p);
                    transaction.addToBackStack(p.getClass().getName());
                    transaction.commit();
                    selectTab(indexOfWrapper((FragmentWrapper) p));
                }
            } catch (ClassCastException cce) {
                fragmentStack.clear();
                finish();
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false for ids without a root fragment tells the navigation view not to select
        // the item.
        if (!fragmentsById.containsKey(item.getItemId())) return false;

        selectTab(item.getItemId());
        Fragment fragment = fragmentsById.get(item.getItemId());
        String tag = fragment.getClass().getName();
        // A wrapper already added for this tab is reused, which keeps its inner navigation.
        Fragment fragmentToShow = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragmentToShow != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // hide current fragment
            transaction.hide(FragmentUtils.getCurrentFragment(getSupportFragmentManager()));
            // show
            transaction.show(fragmentToShow);
            transaction.addToBackStack(tag);
            transaction.commit();
            // Moves the reused wrapper to the front of the history without duplicating it.
            bringToTop(fragmentToShow);
        } else {
            FragmentWrapper wrapper = new FragmentWrapper();
            wrapper.loadInnerFragment(fragment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // hide current fragment
            transaction.hide(FragmentUtils.getCurrentFragment(getSupportFragmentManager()));
            // add new
            transaction.add(containerId, wrapper, tag);
            transaction.addToBackStack(tag);
            transaction.commit();
            // New wrappers go to the front so the history stays newest first.
            fragmentStack.add(0, wrapper);
        }
        return true;
    }

    private synchronized void bringToTop(Fragment fragment) {
        // Compares by identity and removes the match before pushing it to the front, so [B, A, C]
        // with A becomes [A, B, C].
        for (int i = 0; i < fragmentStack.size(); i++) {
            if (fragmentStack.get(i) == fragment) {
                fragmentStack.remove(i);
            }
        }
        fragmentStack.add(0, fragment);
    }

    /**
     * Returns the map key, which is the menu item id, whose root fragment class name equals the
     * wrapper's tag, or 0 when none matches; the result is passed to selectTab.
     */
    private int indexOfWrapper(FragmentWrapper wrapper) {
        for (Map.Entry<Integer, Fragment> entry : fragmentsById.entrySet()) {
            if (entry.getValue().getClass().getName().equals(wrapper.getTag())) {
                return entry.getKey();
            }
        }
        return 0;
    }

    /**
     * Select the tab with the given menu item id
     */
    public abstract void selectTab(int tabId);
}
