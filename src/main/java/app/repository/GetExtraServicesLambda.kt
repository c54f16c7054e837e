package app.repository

import app.repository.ServicesRepository as BaseServicesRepository

class GetExtraServicesLambda(private val owner: BaseServicesRepository, private val serviceId: String) {
    /**
     * Each store is mapped in order, and call errors reach the caller unchanged.
     */
    suspend operator fun invoke() = owner.servicesApi.getStores(serviceId).map { it.toDomain() }
}
