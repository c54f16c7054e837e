/*
 * Holds one account's display and money data as a serializable object whose identity is accountId
 * alone: equals and hashCode compare only that id, so instances with different balances or names
 * still count as equal.
 */
package app.account

import app.localization.LocalizedString
import java.io.Serializable

/**
 * Модель лицевого счета.
 */
class Account(
	val accountId: Int
) : Serializable {
	var name: String? = null
	var number: String? = null
	
	var status: String? = null
	var currency: String? = null
	var limit: Int? = null
	
	var balance: Double = 0.0
	var service: LocalizedString? = null
	var label: String? = null
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is Account) {
			return accountId == other.accountId
		}
		return false
	}
	
	override fun hashCode(): Int {
		// The Int id serves directly as the hash, which keeps it consistent with equals.
		return accountId
	}
	
	override fun toString(): String {
		return "Account(id=$accountId)"
	}
}
