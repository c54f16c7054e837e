package com.solvarel.dmvno.util

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Stack

/**
 * The bottom menu's fragment stacks: each tab keeps a stack of fragment tags in the container;
 * the fragment shown is the top of the current tab's stack, the others are hidden. A tab's first
 * fragment is marked EXTRA_IS_ROOT_FRAGMENT.
 */
object FragmentNavigator {

    fun addTabRoot(fragmentManager: FragmentManager, tagStacks: MutableMap<String, Stack<String>>, tab: String,
                   fragment: Fragment, containerId: Int, addToBackstack: Boolean) {
        switchTab(fragmentManager, tagStacks, tab, fragment, null, containerId, addToBackstack)
    }

    /** Adds the fragment on the tab's stack (in place of its top without addToBackstack) and shows it. */
    fun switchTab(fragmentManager: FragmentManager, tagStacks: MutableMap<String, Stack<String>>, tab: String?,
                  fragment: Fragment, currentFragment: Fragment?, containerId: Int, addToBackstack: Boolean) {
        val stack = tagStacks.getOrPut(tab ?: return) { Stack() }
        if (stack.isEmpty()) fragment.arguments = (fragment.arguments ?: bundleOf()).apply { putBoolean("EXTRA_IS_ROOT_FRAGMENT", true) }
        val transaction = fragmentManager.beginTransaction()
        if (!addToBackstack && stack.isNotEmpty()) {
            fragmentManager.findFragmentByTag(stack.pop())?.let { transaction.remove(it) }
        }
        val tag = tab + "_" + System.identityHashCode(fragment)
        currentFragment?.takeIf { it.isAdded }?.let { transaction.hide(it) }
        transaction.add(containerId, fragment, tag).commit()
        stack.push(tag)
    }

    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment?, currentFragment: Fragment?) {
        if (fragment == null || fragment === currentFragment) return
        val transaction = fragmentManager.beginTransaction()
        currentFragment?.takeIf { it.isAdded }?.let { transaction.hide(it) }
        transaction.show(fragment).commit()
    }

    /** Leaves the shown fragment for good and shows the one below it. */
    fun popTo(fragmentManager: FragmentManager, fragment: Fragment?, currentFragment: Fragment?) {
        if (fragment == null || fragment === currentFragment) return
        val transaction = fragmentManager.beginTransaction()
        currentFragment?.takeIf { it.isAdded }?.let { transaction.remove(it) }
        transaction.show(fragment).commit()
    }
}
