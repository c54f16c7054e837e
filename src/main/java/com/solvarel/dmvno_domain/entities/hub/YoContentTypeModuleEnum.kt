/*
 * Lists the content kinds that YoCardContentSdk.typeContent can take, with ordinals following
 * declaration order.
 */
package com.solvarel.dmvno_domain.entities.hub

enum class YoContentTypeModuleEnum {
    NONE,
    MOVIE,
    RADIO,
    VIDEO,
    LIVE_ACTIVE,
    PAID_LIVE_ACTIVE,
    LIVE_NEXT,
    PAID_LIVE_NEXT,
    SUPPORT_LIVE,
    AUDIO,
    REWARD,
    YOTTERY,
    DUEL,
    GAME,
    MAP,
    VIDEO_FILE,
}
