/*
 * Result callback for an FAQ rating. It clears loading and, only when the result is non-null,
 * wraps it in an Event on faqRateResult for ToastMessageObserver.
 */
package com.solvarel.dmvno.family.group

import app.localization.LocalizedString
import com.solvarel.dmvno.event.Event

internal class FaqActionResultHandler(
  private val viewModel: FamilyGroupViewModel,
) : Function1<LocalizedString?, Unit> {
  override fun invoke(p1: LocalizedString?) {
    onResult(p1)
  }

  fun onResult(result: LocalizedString?) {
    viewModel.loading.value = false
    if (result != null) viewModel.faqRateResult.setValue(Event(result))
  }
}
