/*
 * Groups optional hub items and promo sliders; either list may be null.
 */
package com.solvarel.dmvno_domain.entities.hub

data class HubPromoItem(
    var hubItems: List<HubItem>? = null,
    var promoSliders: List<PromoSlider>? = null
)
