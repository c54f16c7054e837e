/*
 * Gson request body with optional "comment" and "rate" fields; Gson leaves out null fields by
 * default.
 */
package com.solvarel.dmvno.model3

import com.google.gson.annotations.SerializedName

class FeedbackRequest(

        @SerializedName("comment")
        private val comment: String?,

        @SerializedName("rate")
        private val rate: Int?

)
