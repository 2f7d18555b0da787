// Stand-ins for Compose's key event (as package keys): KeyEventWrapper is Compose's KeyEvent value
// class over the platform event, KeyEventTypes.typeOf its type (1 key up, 2 key down, 0 unknown).
package keys

class KeyEventWrapper(val keyEvent: android.view.KeyEvent)

object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
