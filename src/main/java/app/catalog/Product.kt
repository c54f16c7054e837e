/*
 * Serializable mutable holder for one product's fields, including localized images, localized tag
 * pairs and content blocks; nothing here is validated or derived.
 */
package app.catalog

import app.localization.LocalizedString
import app.localization.content.ContentBlock
import app.localization.LocalizedPair
import java.io.Serializable

/**
 * There is no equals or hashCode override, so two instances with the same id still compare by
 * identity.
 */
class Product(var id: String?) : Serializable {
    var weight: Double? = null
    var sku: String? = null
    var model: String? = null
    var cost: Double? = null
    var color: String? = null
    var price: Double? = null
    var inStock: Boolean? = null
    var thumbnail: LocalizedString? = null
    var photo: LocalizedString? = null
    var banner: LocalizedString? = null
    var brand: String? = null
    var tags: List<LocalizedPair>? = null
    var cover: LocalizedString? = null
    var badge: LocalizedString? = null
    var labels: List<ContentBlock>? = null
    var logo: LocalizedString? = null
}
