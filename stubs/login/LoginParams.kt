/*
 * Stand-in for the media SDK's sign-in parameters (login.LoginParams, not held): the user's id at
 * the operator's identity server.
 */
package login

data class LoginParams(val keycloakId: String?)
