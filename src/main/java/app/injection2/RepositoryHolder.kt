/*
 * Holds the NotificationRepository passed to the constructor in a private services field.
 */
package app.injection2

import app.repository2.NotificationRepository

class RepositoryHolder(servicesRepository: NotificationRepository) {

    private val services: NotificationRepository = servicesRepository

}
