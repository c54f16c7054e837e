/*
 * Groups the local and remote location repositories; only the remote one is public.
 */
package app.location.repository

class LocationRepositories(
    private val localLocationRepository: LocalLocationRepository,
    val remoteLocationRepository: RemoteLocationRepository
)
