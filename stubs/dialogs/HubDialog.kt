/*
 * Stand-in for the media SDK's hub dialog states (dialogs.HubDialog, not held): a full screen, a
 * popup, a process with its progress, a status and an alert, each with its id, title and message.
 */
package dialogs

sealed class HubDialog(val id: Long, val title: String, val message: String) {
    class Screen(id: Long, title: String, message: String) : HubDialog(id, title, message)
    class Popup(id: Long, title: String, message: String) : HubDialog(id, title, message)
    class Process(id: Long, title: String, message: String, val progress: Int) : HubDialog(id, title, message)
    class Status(id: Long, title: String, message: String) : HubDialog(id, title, message)
    class Alert(id: Long, title: String, message: String) : HubDialog(id, title, message)
}
