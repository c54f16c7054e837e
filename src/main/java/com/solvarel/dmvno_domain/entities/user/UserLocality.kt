/*
 * Holds a single optional locality string, null by default.
 */
package com.solvarel.dmvno_domain.entities.user

data class UserLocality(var locality: String? = null)
