package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

/**
 * The rating survey offered on the dashboard; every field may be absent.
 */
class Nps : Serializable {
    var id: Int? = null
    var title: Description? = null
    var scale: Int? = null
    var type: String? = null
    var text: Description? = null
}
