/*
 * Describes a SIM by its IMSI, a color URL and display text.
 */
package com.solvarel.dmvno_domain.entities.sim

import com.solvarel.dmvno_domain.entities.Description

class SIMInfo(val imsi: String, val colorUrl: String, val text: Description)
