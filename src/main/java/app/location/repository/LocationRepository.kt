/*
 * Declares no members; RemoteLocationRepository implements it alongside BaseRepository.
 */
package app.location.repository

interface LocationRepository {

}
