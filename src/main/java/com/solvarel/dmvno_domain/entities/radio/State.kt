/*
 * Lists the player's playback states and maps a stored name back to one.
 */
package com.solvarel.dmvno_domain.entities.radio

enum class State {
    PLAYING, PAUSED, STOPPED;

    companion object {
        fun getStateByName(name: String?): State {
            // Null or unknown names fall back to STOPPED, so "PAUSED" gives PAUSED and "foo" gives
            // STOPPED.
            return values().associateBy(State::name)[name] ?: STOPPED
        }
    }
}
