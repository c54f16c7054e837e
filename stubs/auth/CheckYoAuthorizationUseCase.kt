/*
 * Stand-in for the media SDK's sign-in check (auth.CheckYoAuthorizationUseCase, not held): the SDK's
 * sign-in service is not here, so no user is signed in to it.
 */
package auth

class CheckYoAuthorizationUseCase {

    suspend fun execute(): Boolean = false
}
