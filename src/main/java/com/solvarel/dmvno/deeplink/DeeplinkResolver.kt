package com.solvarel.dmvno.deeplink

/**
 * The other-version screens' name for DeeplinkRouter.handleDeeplink: hands the form name of a
 * supported link to the callback; an unsupported link calls nothing.
 */
object DeeplinkResolver {

    fun resolve(deeplink: String, onFormName: (String?) -> Unit) = DeeplinkRouter.handleDeeplink(deeplink, onFormName)
}
