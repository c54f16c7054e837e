/*
 * Stand-ins for the media SDK's function types (functions.Action and ControlClickHandler, not
 * held): an action with no argument, and the handler of a tapped reaction control.
 */
package functions

interface Action<R> : () -> R

fun interface ControlClickHandler<A, R> : (A) -> R
