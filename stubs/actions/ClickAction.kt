/*
 * Stand-in for the media SDK's header action (actions.ClickAction, not held; also named
 * ds.ClickAction): what tapping a module's header runs.
 */
package actions

fun interface ClickAction {
    fun run()
}
