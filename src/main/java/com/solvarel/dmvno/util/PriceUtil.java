package com.solvarel.dmvno.util;

import com.solvarel.dmvno.model.rate.Offer;

import java.util.List;

public class PriceUtil {

    /**
     * The sum of the offers' charges. A null list, or an offer without a charge, adds nothing.
     */
    public static double calculatePrice(List<Offer> offers) {
        double sum = 0;
        if (offers != null) {
            for (Offer offer : offers) {
                if (offer.getCharge() != null) {
                    sum += offer.getCharge();
                }
            }
        }
        return sum;
    }
}
