/*
 * Stand-in for the media SDK's activation badge (badge.BadgeInfo, not held; also named under
 * badges, mn and models, which now point here): the moment, in epoch milliseconds, until which a
 * card or video waits for activation.
 */
package badge

data class BadgeInfo(val activationTime: Long)
