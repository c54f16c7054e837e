/*
 * View callback given to the FAQ adapter that ignores every click.
 */
package com.solvarel.dmvno.family.group

import android.view.View

internal object NoOpViewHandler : Function1<View, Unit> {
  override fun invoke(p1: View) {
   onViewClicked(p1)
  }

  fun onViewClicked(view: View) {}
}
