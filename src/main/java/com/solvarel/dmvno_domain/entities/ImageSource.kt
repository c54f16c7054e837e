/*
 * Serializable image reference: each constructor fills one of its two fields and leaves the other
 * null.
 */
package com.solvarel.dmvno_domain.entities

import java.io.Serializable

class ImageSource : Serializable {
    var imageUrl: String? = null
    var imageDrawableId: Int? = null

    constructor(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    constructor(imageDrawableId: Int) {
        this.imageDrawableId = imageDrawableId
    }
}
