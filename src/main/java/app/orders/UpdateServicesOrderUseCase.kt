package app.orders

import app.repository2.OrdersRepository

/**
 * Обновляет телефон для обратной связи и привязывает услуги к существующему заказу.
 */
class UpdateServicesOrderUseCase(
	private val ordersRepository: OrdersRepository
) {
	suspend fun execute(
		accountId : String,
		orderId   : Int,
		services  : List<String>,
		phoneForCallback: String?
	) {
		// The phone is set first, and its failure is swallowed so the services are still attached.
		phoneForCallback?.let { phone ->
			try {
				ordersRepository.setOrderServiceId(accountId, orderId, phone)
			} catch (ignore: Exception) {
				// Ошибку обновления телефона игнорируем и продолжаем добавлять услуги
			}
		}
		// Errors here are not caught and reach the caller.
		ordersRepository.setOrderServices(accountId, orderId, services)
	}
}
