package com.solvarel.dmvno.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order's patch with the ids of the promo codes the user holds. With no ids the field is left
 * out of the JSON, as are the OrderRequest fields, so the order stays as it is.
 */
public class PatchOrderRequest extends OrderRequest {

    @Expose
    @SerializedName("promoCodes")
    private List<String> promoCodes;

    public PatchOrderRequest(List<String> promoCodes) {
        super((String) null);
        this.promoCodes = promoCodes;
    }
}
