/*
 * Serializable settings entry whose equals and hashCode use only id, because icon, title,
 * description and isPhoneRequired are declared outside the primary constructor.
 */
package com.solvarel.dmvno_domain.entities.settings

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.ImageSource
import java.io.Serializable

data class SettingsItem(val id: String) : Serializable {
    var icon: ImageSource? = null
    var title: Description? = null
    var description: Description? = null
    var isPhoneRequired = false

    /**
     * Fills title, description and the phone flag, which defaults to false; icon stays null until
     * set.
     */
    constructor(id: String, title: Description?, description: Description?, isPhoneRequired: Boolean = false) : this(id) {
        this.title = title
        this.description = description
        this.isPhoneRequired = isPhoneRequired
    }
}
