package com.solvarel.dmvno.common.image

import android.widget.ImageView
import app.localization.TextOrResource
import com.squareup.picasso.Picasso

// A local resource takes precedence over a remote image.
fun ImageView.setImage(textOrResource: TextOrResource?) {
    val resId = textOrResource?.resId
    if (resId != null) {
        setImageResource(resId)
        return
    }
    // With a null argument, or neither resId nor text set, the view is left unchanged.
    val url = textOrResource?.text
    if (url != null) {
        Picasso.with(context).load(url).into(this)
    }
}
