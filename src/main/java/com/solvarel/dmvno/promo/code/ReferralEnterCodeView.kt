/*
 * Empty interface that ReferralEnterCodeFragment implements; it declares nothing.
 */
package com.solvarel.dmvno.promo.code

interface ReferralEnterCodeView
