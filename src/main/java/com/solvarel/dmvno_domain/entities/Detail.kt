/*
 * Serializable holder of an optional title and description, both initially null.
 */
package com.solvarel.dmvno_domain.entities

import java.io.Serializable

class Detail : Serializable {
    var title: Description? = null

    var description: Description? = null
}
