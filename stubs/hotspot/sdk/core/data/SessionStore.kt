/*
 * Stand-in for the hotspot SDK's session store (hotspot.sdk.core, not public): the place the app
 * puts the user's token for the hotspot host. It is kept in the tree's HotspotNetwork
 * configuration, whose services send it with each request.
 */
package hotspot.sdk.core.data

import app.hotspot.HotspotNetwork
import com.mivodor.sdk.networking.data.model.Credentials

class SessionStore private constructor() {

    var tokenStorage: Credentials? = null
        set(value) {
            field = value
            HotspotNetwork.configuration.token = value
        }

    companion object {
        val instance = SessionStore()
    }
}
