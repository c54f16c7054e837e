/*
 * Serializable pair of a non-null yoUserId and nickname, both in equality.
 */
package com.solvarel.dmvno_domain.entities.user

import java.io.Serializable

data class YoProfileIdAndNickname(val yoUserId: String,
                             val nickname: String) : Serializable
