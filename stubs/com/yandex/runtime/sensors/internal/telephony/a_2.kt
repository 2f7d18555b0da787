package com.yandex.runtime.sensors.internal.telephony

import android.database.CursorWindow

// Stand-in for an API helper R8 placed here (shrunk name a_2): d makes a cursor window of the given size.
object a_2 {
    @JvmStatic
    fun d(windowSizeBytes: Long): CursorWindow = CursorWindow(null, windowSizeBytes)
}
