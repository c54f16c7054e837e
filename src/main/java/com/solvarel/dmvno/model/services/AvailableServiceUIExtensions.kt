/*
 * Extension functions that turn a bundle's isSelected flag into display values for a bundle card:
 * text colours, background drawable and typeface style. Regular and roaming bundles use the same
 * mapping, so selected cards look the same in both lists. The name getters return the local text
 * of a name and return null when the name object is null.
 */
package com.solvarel.dmvno.model.services

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.solvarel.dmvno.model.dashboard.AvailableBundle
import com.solvarel.dmvno.model.roaming.RoamingAvailableBundle
import com.solvarel.izi.R

fun AvailableBundle.getVolumeName(): String? {
  return volumeName?.local
}

fun AvailableBundle.getAdditionalName(): String? {
  return additionalName?.local
}

fun AvailableBundle.getChargeName(): String? {
  return chargeName?.local
}

/**
 * A selected card shows the charge in white on the gradient background, and an unselected card
 * shows it in gray.
 */
fun AvailableBundle.getChargeNameTextColor(): Int {
  return if (this.isSelected) Color.WHITE else Color.GRAY
}

/**
 * The gradient background marks the selected card and the gray one marks the rest. The text
 * colours above are chosen to be readable on each.
 */
@DrawableRes
fun AvailableBundle.getBackgroundResource(): Int {
  return if (this.isSelected) R.drawable.bg_solid_gradient_rounded else R.drawable.bg_solid_gray_rounded
}

fun AvailableBundle.getVolumeNameTextColor(): Int {
  return if (this.isSelected) Color.WHITE else Color.BLACK
}

@StyleRes
fun AvailableBundle.getVolumeNameTypefaceStyle(): Int {
  return if (this.isSelected) Typeface.BOLD else Typeface.NORMAL
}

/**
 * The same selected and unselected choices as the AvailableBundle versions, applied to roaming
 * bundles.
 */
@DrawableRes
fun RoamingAvailableBundle.getBackgroundResource(): Int {
  return if (this.isSelected) R.drawable.bg_solid_gradient_rounded else R.drawable.bg_solid_gray_rounded
}

fun RoamingAvailableBundle.getChargeNameTextColor(): Int {
  return if (this.isSelected) Color.WHITE else Color.GRAY
}

fun RoamingAvailableBundle.getVolumeNameTextColor(): Int {
  return if (this.isSelected) Color.WHITE else Color.BLACK
}

@StyleRes
fun RoamingAvailableBundle.getVolumeNameTypefaceStyle(): Int {
  return if (this.isSelected) Typeface.BOLD else Typeface.NORMAL
}
