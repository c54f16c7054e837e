/*
 * Stand-in for the media SDK's fragment helpers (extensions.addToContainer, attachToContainer,
 * replaceFragment, replaceInContainer, not held): adds a fragment into a container under a tag, kept
 * on the back stack, or attached without it; or puts it in place of the container's fragment, kept
 * on the back stack or not.
 */
package extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.addToContainer(tag: String, containerId: Int, manager: FragmentManager) {
    manager.beginTransaction().add(containerId, this, tag).addToBackStack(tag).commit()
}

fun Fragment.attachToContainer(tag: String, containerId: Int, manager: FragmentManager) {
    manager.beginTransaction().add(containerId, this, tag).commit()
}

fun Fragment.replaceFragment(tag: String, containerId: Int, manager: FragmentManager) {
    manager.beginTransaction().replace(containerId, this, tag).addToBackStack(tag).commit()
}

fun Fragment.replaceInContainer(tag: String, containerId: Int, manager: FragmentManager) {
    manager.beginTransaction().replace(containerId, this, tag).commit()
}
