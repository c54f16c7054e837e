/*
 * Sends a rating with a comment. The rating is identified either by a rating id, written as "id",
 * together with a status, or by a session id.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class RatingFeedback {
    @SerializedName("id")
    private Integer ratingId;
    @SerializedName("rate")
    private Integer rate;
    @SerializedName("comment")
    private String comment;
    @SerializedName("status")
    private String status;
    @SerializedName("sessionId")
    private String sessionId;

    public RatingFeedback(Integer ratingId, Integer rate, String comment, String status) {
        this.ratingId = ratingId;
        this.rate = rate;
        this.comment = comment;
        this.status = status;
    }

    /**
     * Leaves ratingId and status null, so by default Gson sends only sessionId, rate and comment.
     * The other constructor leaves sessionId null instead.
     */
    public RatingFeedback(String sessionId, Integer rate, String comment) {
        this.sessionId = sessionId;
        this.rate = rate;
        this.comment = comment;
    }
}
