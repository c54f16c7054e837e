/*
 * Marker interface with no members, implemented by RemoteHotspotRepository.
 */
package app.network.repository.hotspot

interface HotspotRepository
