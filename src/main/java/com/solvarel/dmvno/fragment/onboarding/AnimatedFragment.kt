/*
 * Common Fragment base that the onboarding page fragments extend; it adds no members.
 */
package com.solvarel.dmvno.fragment.onboarding

import androidx.fragment.app.Fragment

open class AnimatedFragment : Fragment() {

}
