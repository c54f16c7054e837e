/*
 * Builds a partial order body through one of two constructors. One sets only the offers array; the
 * other sets orderType, state and deliveryType. Fields left unset stay null, and Gson omits them
 * by default.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.SerializedName;

public class OrderDraft extends BaseRequest {
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("state")
    private String state;
    @SerializedName("deliveryType")
    private String deliveryType;
    @SerializedName("offers")
    private String[] offers;

    public OrderDraft(String[] offers) {
        this.offers = offers;
    }

    public OrderDraft(String orderType, String state, String deliveryType) {
        this.orderType = orderType;
        this.state = state;
        this.deliveryType = deliveryType;
    }

}
