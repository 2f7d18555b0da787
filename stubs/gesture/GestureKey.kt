// Stand-in for the key a pointer input block is restarted by (as gesture.GestureKey): Unit's role.
package gesture

object GestureKey
