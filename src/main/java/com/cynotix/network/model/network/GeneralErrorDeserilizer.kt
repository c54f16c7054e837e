/*
 * Builds a GeneralError from a JSON error body in two passes. First, plain Gson reflection fills
 * the ordinary fields. Then invalid_params and localization_code are inspected by their JSON shape
 * and copied into the matching text, map or list field. Each helper returns a copy of the error,
 * or its input unchanged when the key is absent or has another shape. An exception in the second
 * pass is printed, and the first-pass result is returned.
 */
package com.cynotix.network.model.network

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.cynotix.common.model.error.GeneralError
import java.lang.reflect.Type

internal class GeneralErrorDeserilizer : JsonDeserializer<GeneralError> {

    /**
     * A string fills invalidParamsText, an object fills invalidParamsMap and an array fills
     * invalidParamsList. For example, {"invalid_params":["email"]} yields the list [email]. A JSON
     * null or a number matches no branch and leaves the error as it is.
     */
    private fun parseInvalidParams(obj: JsonObject, generalError: GeneralError): GeneralError {
        if (obj.has("invalid_params")) {
            obj.get("invalid_params")?.run {
                if (this.isJsonPrimitive && this.asJsonPrimitive.isString) {
                    return generalError.copy(invalidParamsText = this.asString)
                } else if (this.isJsonObject) {
                    val str = this.toString()
                    if (str.isNotEmpty()) {
                        // A nested value that cannot be read as a String makes fromJson throw. The
                        // throw reaches the catch in deserialize.
                        return generalError.copy(invalidParamsMap = Gson().fromJson(str, object : TypeToken<Map<String, String>>() {}.type))
                    }
                } else if (this.isJsonArray) {
                    val str = this.toString()
                    if (str.isNotEmpty()) {
                        return generalError.copy(invalidParamsList = Gson().fromJson(str, object : TypeToken<List<String>>() {}.type))
                    }
                }
            }
        }
        return generalError
    }

    /**
     * Same shape dispatch as parseInvalidParams: a string gives localizationCodeText, an object
     * gives localizationCodeMap and an array gives localizationCodeList.
     */
    private fun parseLocalizationCode(obj: JsonObject, generalError: GeneralError): GeneralError {
        if (obj.has("localization_code")) {
            obj.get("localization_code")?.run {
                if (this.isJsonPrimitive && this.asJsonPrimitive.isString) {
                    return generalError.copy(localizationCodeText = this.asString)
                } else if (this.isJsonObject) {
                    val str = this.toString()
                    if (str.isNotEmpty()) {
                        return generalError.copy(localizationCodeMap = Gson().fromJson(str, object : TypeToken<Map<String, String>>() {}.type))
                    }
                } else if (this.isJsonArray) {
                    val str = this.toString()
                    if (str.isNotEmpty()) {
                        return generalError.copy(localizationCodeList = Gson().fromJson(str, object : TypeToken<List<String>>() {}.type))
                    }
                }
            }
        }
        return generalError
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): GeneralError {
        // A fresh Gson has no adapter registered for this class, so it cannot re-enter this
        // deserializer. This call sits outside the try, so its failures reach the caller.
        val error: GeneralError = Gson().fromJson<GeneralError>(json, GeneralError::class.java)
        return try {
            json.asJsonObject.run {
                // The localization fields are applied first, and the invalid_params copy is made
                // from that result, so both sets of fields survive.
                parseInvalidParams(this, parseLocalizationCode(this, error))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            error
        }
    }

}
