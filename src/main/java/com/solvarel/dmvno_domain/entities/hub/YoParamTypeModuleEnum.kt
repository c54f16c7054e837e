/*
 * Lists the four kinds of param a YoModuleSdk can carry.
 */
package com.solvarel.dmvno_domain.entities.hub

enum class YoParamTypeModuleEnum {
    TAG,
    PLAYLIST,
    ALL,
    SINGLE
}
