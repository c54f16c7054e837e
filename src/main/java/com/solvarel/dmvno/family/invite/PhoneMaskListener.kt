package com.solvarel.dmvno.family.invite

class PhoneMaskListener(
  private val fragment: FamilyInviteFragment
) : c.h.a.a_2.a_3 {

  /**
   * Forwards validity and extracted value on every change, including invalid partial input.
   */
  override fun onTextChanged(isValid: Boolean, extractedValue: String) {
    fragment.inviteViewModel.setInvitedPhone(isValid, extractedValue)
  }
}
