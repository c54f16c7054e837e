/*
 * A Gson model for eSIM replacement pricing, with three nullable Double amounts that stay null
 * when missing from JSON.
 */
package com.solvarel.dmvno.model.esim

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ESIMReplacementCost {
	@SerializedName("moneyRequired")
	@Expose
	var moneyRequired: Double? = null
	@SerializedName("serviceCost")
	@Expose
	var serviceCost: Double? = null
	@SerializedName("totalCost")
	@Expose
	var totalCost: Double? = null

}
