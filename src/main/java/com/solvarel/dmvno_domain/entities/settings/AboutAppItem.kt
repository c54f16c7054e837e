/*
 * Holds one about-app entry: localized title and description plus a file name.
 */
package com.solvarel.dmvno_domain.entities.settings

import com.solvarel.dmvno_domain.entities.Description

data class AboutAppItem(val title: Description, val description: Description, val fileName: String)
