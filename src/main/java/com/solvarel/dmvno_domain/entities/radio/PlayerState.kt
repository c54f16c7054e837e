/*
 * Holds an immutable snapshot of the radio player's playback state and its loading, ready and
 * ended flags.
 */
package com.solvarel.dmvno_domain.entities.radio

data class PlayerState(
    val state: State,
    val isLoading: Boolean,
    val isReadyState: Boolean,
    val isEnded: Boolean
) {
    companion object {
        /**
         * Default value: STOPPED with all flags false.
         */
        val NONE = PlayerState(State.STOPPED, false, false, false)
    }
}
