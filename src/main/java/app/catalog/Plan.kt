/*
 * Serializable mutable container that groups a reference, products, settings and offers; every
 * property starts null until it is assigned.
 */
package app.catalog

import app.localization.LocalizedString
import java.io.Serializable

class Plan : Serializable {
    var reference: Reference? = null
    var products: List<Product>? = null
    var settings: Settings2? = null
    var offers: List<Offer2>? = null
    var title: String? = null
    var image: LocalizedString? = null
    var footer: String? = null
}
