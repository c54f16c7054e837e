/*
 * A Gson model for eSIM details, where each JSON field maps to a nullable String. Only fields
 * marked @Expose take part when Gson is set to require that annotation. Absent keys stay null.
 */
package com.solvarel.dmvno.model.esim

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ESIMData {
	@SerializedName("activationCode")
	@Expose
  var activationCode: String? = null

	@SerializedName("imsi")
	@Expose
  var imsi: String? = null

	@SerializedName("msisdn")
	@Expose
  var msisdn: String? = null

	@SerializedName("owned")
	@Expose
  var owned: String? = null

	@SerializedName("qrLink")
	@Expose
  var qrLink: String? = null

	@SerializedName("type")
	@Expose
  var type: String? = null
}
