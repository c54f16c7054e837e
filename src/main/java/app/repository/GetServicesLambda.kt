package app.repository

import app.repository.ServicesRepository as BaseServicesRepository

class GetServicesLambda(private val owner: BaseServicesRepository) {

    /**
     * Reads servicesApi from owner on each call and maps the whole response.
     */
    suspend operator fun invoke() = owner.servicesApi.getOffers().toDomain()
}
