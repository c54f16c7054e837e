/*
 * Mutable hub entry whose fields all default to null, so it can be built empty and filled later.
 */
package com.solvarel.dmvno_domain.entities.hub

import com.solvarel.dmvno_domain.entities.Description

data class HubItem(
    var badgeText: Description? = null,
    var deepLink: String? = null,
    var description: Description? = null,
    var imageUrl: String? = null,
    var name: String? = null,
    var title: Description? = null,
)
