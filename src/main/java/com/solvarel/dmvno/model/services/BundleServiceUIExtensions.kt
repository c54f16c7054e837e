/*
 * Maps a BundleService to its list-item look. When isActive is true, the item gets the gradient
 * background and white bold text; otherwise it gets the gray background, gray or black text and
 * normal weight. The texts come from banner, thumbnail and badge in the stored language, and are
 * null when the source is absent or no language is stored.
 */
package com.solvarel.dmvno.model.services

import android.graphics.Color
import android.graphics.Typeface
import app.subscriptions.BundleService
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

fun BundleService.getBackgroundResource(): Int {
    return if (isActive) R.drawable.bg_solid_gradient_rounded else R.drawable.bg_solid_gray_rounded
}

fun BundleService.getAdditionalName(): String? {
    return banner?.getLocal()
}

fun BundleService.getChargeName(): String? {
    return thumbnail?.getLocal()
}

fun BundleService.getChargeNameTextColor(): Int {
    return if (isActive) Color.WHITE else Color.GRAY
}

fun BundleService.getVolumeName(): String? {
    return badge?.getLocal()
}

fun BundleService.getVolumeNameTextColor(): Int {
    return if (isActive) Color.WHITE else Color.BLACK
}

fun BundleService.getVolumeNameTypefaceStyle(): Int {
    return if (isActive) Typeface.BOLD else Typeface.NORMAL
}
