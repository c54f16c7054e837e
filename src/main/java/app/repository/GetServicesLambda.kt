/*
 * Fetches offers through the owner's services API and converts the response to its domain form.
 */
package app.repository

class GetServicesLambda(private val owner: ServicesRepository) {

    suspend operator fun invoke() = owner.servicesApi.getOffers().toDomain()
}
