/*
 * Serializable pair of a nullable name and content, both typed Description.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class Accordeon : Serializable {
    var name: Description? = null
    var content: Description? = null
}
