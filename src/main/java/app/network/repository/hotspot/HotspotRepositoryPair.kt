/*
 * Groups the database-backed and API-backed hotspot repositories into a single value.
 */
package app.network.repository.hotspot

class HotspotRepositoryPair(
	val localHotspotRepository: LocalHotspotRepository,
	val remoteHotspotRepository: RemoteHotspotRepository
)
