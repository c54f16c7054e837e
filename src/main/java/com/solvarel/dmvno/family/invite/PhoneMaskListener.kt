/*
 * Forwards each masked phone change, with its validity and extracted value, to the view model.
 */
package com.solvarel.dmvno.family.invite

class PhoneMaskListener(
  private val fragment: FamilyInviteFragment
) : com.redmadrobot.inputmask.MaskedTextChangedListener.ValueListener {

  override fun onTextChanged(isValid: Boolean, extractedValue: String) {
    fragment.inviteViewModel.setInvitedPhone(isValid, extractedValue)
  }
}
