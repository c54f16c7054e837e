/*
 * Stand-in for the media SDK's fragment helpers (extensions.addToContainer, attachToContainer, not
 * held): adds a fragment into a container under a tag, kept on the back stack, or attached without
 * it.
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
