/*
 * Stand-in for the media SDK's sign-in (auth.LoginUserUseCase, not held): the SDK's sign-in service
 * is not here, so the sign-in leaves no user signed in and says so.
 */
package auth

import login.LoginParams

class LoginUserUseCase {

    suspend fun execute(params: LoginParams): Boolean = false
}
