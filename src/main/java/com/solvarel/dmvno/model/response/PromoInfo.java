/*
 * Holds promo data decoded by Gson: the promo code, plus title, description, share text and
 * invited-user total as Description values, and lists of InvitedUserView and
 * InvitedUserStatisticList items; there are no setters.
 */
package com.solvarel.dmvno.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.promo.InvitedUserStatisticList;
import com.solvarel.dmvno.model.promo.InvitedUserView;

import io.realm.RealmList;

public class PromoInfo {

    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("title")
    @Expose
    private Description title;
    @SerializedName("description")
    @Expose
    private Description description;
    @SerializedName("promoShareText")
    @Expose
    private Description promoShareText;
    @SerializedName("invitedUserTotal")
    @Expose
    private Description invitedUserTotal;
    /**
     * PromoInfo does not extend RealmObject, so these RealmList fields hold parsed items outside
     * any Realm; they start null and stay null when their keys are missing.
     */
    @SerializedName("invitedUserViews")
    @Expose
    private RealmList<InvitedUserView> invitedUserViews = null;
    @SerializedName("invitedUserStatisticList")
    @Expose
    private RealmList<InvitedUserStatisticList> invitedUserStatisticList = null;

    public Description getDescription() {
        return description;
    }

    public Description getInvitedUserTotal() {
        return invitedUserTotal;
    }

    public RealmList<InvitedUserView> getInvitedUserViews() {
        return invitedUserViews;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Description getPromoShareText() {
        return promoShareText;
    }

    public Description getTitle() {
        return title;
    }
}
