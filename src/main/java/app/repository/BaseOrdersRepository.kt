/*
 * Implements OrdersRepository over OrderBuilderApi, wrapping each call in unwrapApiCall so that
 * HTTP and connection failures surface as domain exceptions.
 */
package app.repository

import app.AppHolder
import app.extensions.unwrapApiCall
import app.network.api.OrderBuilderApi
import app.repository2.OrdersRepository
import app.services.orders.ServicesOrder

class BaseOrdersRepository: OrdersRepository {
    /**
     * Resolved lazily from AppHolder.koin on first use, so Koin must be started before any method
     * runs.
     */
    private val ordersApi by AppHolder.koin.inject<OrderBuilderApi>()

    override suspend fun createOrder(orderId: String, offers: List<String>): ServicesOrder {
        return unwrapApiCall { ordersApi.createOrder(orderId, hashMapOf("offers" to offers.toTypedArray())).toDomain() }
    }

    override suspend fun setOrderServices(orderId: String, quantity: Int, offers: List<String>) {
        unwrapApiCall { ordersApi.updateOrder(orderId, quantity, hashMapOf("offers" to offers.toTypedArray())) }
    }

    override suspend fun setOrderServiceId(orderId: String, quantity: Int, serviceId: String) {
        // Uses the same update endpoint as setOrderServices, but the body sends serviceId under
        // promoCode instead of an offers array.
        unwrapApiCall { ordersApi.updateOrder(orderId, quantity, hashMapOf("promoCode" to serviceId)) }
    }
}
