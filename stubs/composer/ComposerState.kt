/*
 * Stand-in for the media SDK's chat composer state (composer.ComposerState, not held): whether the
 * user may write.
 */
package composer

data class ComposerState(val enabled: Boolean)
