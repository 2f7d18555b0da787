package data.sqldelight

import android.database.AbstractWindowedCursor
import androidx.annotation.DoNotInline
import com.yandex.runtime.sensors.internal.telephony.a_2

// Replaces this cursor's window with a new one built from the given value.
@DoNotInline
fun AbstractWindowedCursor.bindWindow(handle: Long) {
  // The cursor takes ownership of the assigned window and closes the one it replaces.
  window = a_2.d(handle)
}
