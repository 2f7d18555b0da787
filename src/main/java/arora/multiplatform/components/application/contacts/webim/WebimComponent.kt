/*
 * Declares a component whose one action is openChat.
 */
package arora.multiplatform.components.application.contacts.webim

interface WebimComponent {
    fun openChat()
}
