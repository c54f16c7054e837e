/*
 * Builds order bodies for Gson, with each constructor filling a different subset of keys: a promo
 * code, an offers list, a chosen number, a state with a delivery type, or full delivery and
 * contact details. Fields a constructor does not set stay null, and Gson leaves them out of the
 * JSON unless serializeNulls is enabled. Only the delivery constructor creates the nested
 * DeliveryInfo and ContactInfo objects.
 */
package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.golden_number.SelectNumber;
import com.solvarel.dmvno.model.rate.OrderMNPData;

public class OrderRequest extends BaseRequest {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("promoCode")
    private String promoCode;
    @Expose
    @SerializedName("deliveryType")
    private String deliveryType;
    @Expose
    @SerializedName("deliveryInfo")
    private DeliveryInfo deliveryInfo;
    @Expose
    @SerializedName("contactInfo")
    private ContactInfo contactInfo;
    @SerializedName("offers")
    private String[] offers;

    public OrderRequest(String promoCode) {
        this.promoCode = promoCode;
    }

    public OrderRequest(String[] offers) {
        this.offers = offers;
    }

    /**
     * Copies only phoneNumber, orderType and state from the selection. A null selectNumber throws
     * NullPointerException.
     */
    public OrderRequest(SelectNumber selectNumber) {
        this.phoneNumber = selectNumber.phoneNumber;
        this.orderType = selectNumber.orderType;
        this.state = selectNumber.state;
    }

    /**
     * The arguments come in the order state, deliveryType, orderType, which differs from
     * OrderDraft's constructor, so callers must follow this order.
     */
    public OrderRequest(String state, String deliveryType, String orderType) {
        this.deliveryType = deliveryType;
        this.orderType = orderType;
        this.state = state;
    }

    public OrderRequest(OrderMNPData orderMNPData) {
        this.phoneNumber = orderMNPData.phoneNumber;
        this.state = orderMNPData.state;
        this.orderType = orderMNPData.orderType;
    }

    /**
     * The username argument becomes contactInfo.phone and apartment becomes deliveryInfo.flat,
     * while orderType and deliveryType stay null. Settlement is an Integer here, so it serializes
     * as a JSON number.
     */
    public OrderRequest(String state, String username, String name, String additionalPhone,
            Integer settlement, String street, String building, String apartment, String date, String time) {
        DeliveryInfo deliveryInfo = new DeliveryInfo();
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.name = name;
        contactInfo.phone = username;
        contactInfo.additionalPhone = additionalPhone;
        this.state = state;
        deliveryInfo.settlement = settlement;
        deliveryInfo.street = street;
        deliveryInfo.building = building;
        deliveryInfo.date = date;
        deliveryInfo.time = time;
        deliveryInfo.flat = apartment;
        this.deliveryInfo = deliveryInfo;
        this.contactInfo = contactInfo;
    }

    class DeliveryInfo {
        @Expose
        @SerializedName("building")
        private String building;
        @Expose
        @SerializedName("date")
        private String date;
        @Expose
        @SerializedName("flat")
        private String flat;
        @Expose
        @SerializedName("settlement")
        private Integer settlement;
        @Expose
        @SerializedName("street")
        private String street;
        @Expose
        @SerializedName("time")
        private String time;
    }

    class ContactInfo {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("additionalPhone")
        private String additionalPhone;
    }
}
