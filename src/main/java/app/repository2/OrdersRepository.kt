/*
 * Declares suspending calls that create a services order for an account. Later calls use the
 * order's id to set its services or a callback phone.
 */
package app.repository2

import app.services.orders.ServicesOrder

/**
 * Репозиторий для работы с заявками.
 */
interface OrdersRepository {
	
	suspend fun createOrder(
		accountId         : String,
		serviceRequests   : List<String>
	): ServicesOrder
	
	suspend fun setOrderServices(
		accountId   : String,
		id          : Int,
		serviceIds  : List<String>
	)
	
	suspend fun setOrderServiceId (
		accountId   : String,
		id          : Int,
		phone       : String
	)
}
