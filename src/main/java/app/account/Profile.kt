/*
 * A serializable user profile whose identity is its iin alone: equals, hashCode and toString use
 * only that string, so equal instances may differ in name, phone or address.
 */
package app.account

import java.io.Serializable

/**
 * Модель профиля пользователя, идентифицируемого по ИИН.
 */
class Profile(
	val iin: String
) : Serializable {
	var fullName: String? = null
	var phone: String? = null
	var address: String? = null
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is Profile) {
			return iin == other.iin
		}
		return false
	}
	
	override fun hashCode(): Int {
		return iin.hashCode()
	}
	
	override fun toString(): String {
		return "Profile(iin=$iin)"
	}
}
