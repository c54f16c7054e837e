/*
 * A serializable settings entry with parent and child localized texts, identified by id alone:
 * equals, hashCode and toString ignore both texts.
 */
package app.settings

import app.localization.LocalizedString
import java.io.Serializable

class SettingsItem(
	val id: String
) : Serializable {
	var parent: LocalizedString? = null
	var child: LocalizedString? = null
	
	/**
	 * The secondary constructor sets both texts after the primary constructor fixes the id.
	 */
	constructor(
		id: String,
		parent: LocalizedString?,
		child: LocalizedString?
	) : this(id) {
		this.parent = parent
		this.child = child
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is SettingsItem) {
			return id == other.id
		}
		return false
	}
	
	override fun hashCode(): Int {
		return id.hashCode()
	}
	
	override fun toString(): String {
		return "SettingsItem(id=$id)"
	}
}
