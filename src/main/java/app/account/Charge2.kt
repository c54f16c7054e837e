/*
 * A serializable holder for a charge's service, name, amount and fee, each nullable.
 */
package app.account

import app.localization.LocalizedString
import java.io.Serializable

class Charge2 : Serializable {
	
	var service        : LocalizedString? = null
	var name           : String?
	var amount         : Double? = null
	var fee            : Double? = null
	
	/**
	 * The no-argument constructor gives name its initial value, since that property has no
	 * initializer.
	 */
	constructor() {
		name = null
		amount = null
		fee = null
	}
}
