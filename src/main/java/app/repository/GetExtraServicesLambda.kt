/*
 * Fetches the stores for one service id through the owner's API and maps each store to its domain
 * form.
 */
package app.repository

class GetExtraServicesLambda(private val owner: ServicesRepository, private val serviceId: String) {
    suspend operator fun invoke() = owner.servicesApi.getStores(serviceId).map { it.toDomain() }
}
