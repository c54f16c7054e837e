/*
 * Maps a SubscriptionService to its card look. isActive switches the name and charge text to
 * white, the background to the gradient and the icon to its own colors. The texts come from image
 * and badge in the stored language.
 */
package com.solvarel.dmvno.model.services

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.subscriptions.SubscriptionService
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

fun SubscriptionService.getName(): String? {
    return image?.getLocal()
}

fun SubscriptionService.getNameTextColor(): Int {
    return if (isActive) Color.WHITE else Color.BLACK
}

fun SubscriptionService.getChargeName(): String? {
    return badge?.getLocal()
}

fun SubscriptionService.getChargeNameTextColor(): Int {
    return if (isActive) Color.WHITE else Color.GRAY
}

fun SubscriptionService.getBackgroundResource(): Int {
    return if (isActive) R.drawable.bg_solid_gradient_rounded else R.drawable.bg_solid_gray_rounded
}

fun SubscriptionService.getIconColorFilter(): ColorFilter? {
    // A null filter leaves the icon's own colors. SRC_ATOP paints gray only over the icon's
    // non-transparent pixels, so its shape is kept.
    return if (isActive) null else PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP)
}
