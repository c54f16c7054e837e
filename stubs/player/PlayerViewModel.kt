/*
 * Stand-in for the media SDK's video player screen model (player.PlayerViewModel, not held; also
 * named viewmodel.PlayerViewModel and xs.PlayerViewModel): the sheet of the player's video list
 * takes it, and nothing built reads any member of it.
 */
package player

class PlayerViewModel
