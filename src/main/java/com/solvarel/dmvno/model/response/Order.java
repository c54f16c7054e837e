/*
 * Holds one order decoded by Gson: id, state, orderType, deliveryType, promo code, eSIM price, a
 * list of Offer items, contact and delivery details, phone number, username, provider and number
 * price. Gson fills it through the no-arg constructor; the Throwable constructor instead builds an
 * instance whose JSON fields are all null and whose getThrowable returns that error.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.rate.ContactInfo;
import com.solvarel.dmvno.model.rate.DeliveryInfo;
import com.solvarel.dmvno.model.rate.Offer;

import java.util.List;

public class Order extends BaseModel
{

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("esimPrice")
    @Expose
    private Integer esimPrice;
    @SerializedName("offers")
    @Expose
    private List<Offer> offers = null;
    @SerializedName("contactInfo")
    @Expose
    private ContactInfo contactInfo;
    @SerializedName("deliveryInfo")
    @Expose
    private DeliveryInfo deliveryInfo;
    @SerializedName("deliveryType")
    @Expose
    private String deliveryType;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("username")
    private String username;
    @SerializedName("provider")
    private String provider;
    /**
     * A Double, so a fractional price such as 1.5 parses here, while the same value in esimPrice
     * fails to parse as an Integer.
     */
    @SerializedName("numberPrice")
    private Double numberPrice;

    /**
     * transient keeps Gson from reading or writing it; only the Throwable constructor sets it.
     */
    private transient Throwable throwable;

    public Order()
    {

    }

    public Order(Throwable t)
    {
        throwable = t;
    }

    public ContactInfo getContactInfo()
    {
        return contactInfo;
    }

    public DeliveryInfo getDeliveryInfo()
    {
        return deliveryInfo;
    }

    public String getDeliveryType()
    {
        return deliveryType;
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

    public Integer getEsimPrice()
    {
        return esimPrice;
    }

    public Integer getId()
    {
        return id;
    }

    public Double getNumberPrice()
    {
        return numberPrice;
    }

    public List<Offer> getOffers()
    {
        return offers;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public String getPromoCode()
    {
        return promoCode;
    }

    public String getProvider()
    {
        return provider;
    }

    public String getState()
    {
        return state;
    }

    public String getUsername()
    {
        return username;
    }

    /**
     * contactInfo and deliveryInfo are the only fields with setters; each call replaces the held
     * reference.
     */
    public void setContactInfo(ContactInfo contactInfo)
    {
        this.contactInfo = contactInfo;
    }

    public void setDeliveryInfo(DeliveryInfo deliveryInfo)
    {
        this.deliveryInfo = deliveryInfo;
    }
}
