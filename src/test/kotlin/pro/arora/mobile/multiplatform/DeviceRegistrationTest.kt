package pro.arora.mobile.multiplatform

import androidx.compose.runtime.ScreenText
import listeners.CompletionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer
import server.str

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    /**
     * The session sync started with the program registers this device, with the push token the
     * program fetched at its start, once the platform's effect has settled.
     */
    @Test
    fun theStartRegistersTheDeviceWithItsPushToken() {
        val activity = StartProgram.launch { ScreenText.texts.isNotEmpty() }
        try {
            StartProgram.runLooperUntil(30) { StubServer.state.devices.isNotEmpty() }
            val device = StubServer.state.devices.values.single()
            assertEquals(CompletionListener.results[2], device.str("pushToken"))
        } finally {
            StartProgram.finish(activity)
        }
    }
}
