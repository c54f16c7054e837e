package app.orders

import app.repository2.OrdersRepository
import app.services.orders.ServicesOrder

/**
 * Создает заказ услуг (заявку) и выставляет обратный номер телефона, если он был предоставлен.
 */
class CreateServicesOrderUseCase(
	private val ordersRepository: OrdersRepository
) {
	suspend fun execute(
		accountId : String,
		services  : List<String>,
		phoneForCallback: String?
	): ServicesOrder {
		val order = ordersRepository.createOrder(accountId, services)
		// A null phone skips the update; the order is returned either way.
		phoneForCallback?.let { phone ->
			try {
				// The order already exists here, so a failed phone update must not lose it.
				ordersRepository.setOrderServiceId(accountId, order.id, phone)
			} catch (ignore: Exception) {
				// Заказ уже создан, ошибку обновления телефона игнорируем
			}
		}
		return order
	}
}
