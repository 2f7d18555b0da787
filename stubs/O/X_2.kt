// Stand-in for Compose runtime's SnapshotMutableIntStateImpl (shrunk name O.X_2): an Int state
// holder; e() reads it, m(value) writes it.
package O

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class X_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun e(): Int = intValue
    fun m(value: Int) {
        intValue = value
    }
}
