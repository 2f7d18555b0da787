// Stand-in for androidx.profileinstaller's ProfileInstaller: its DiagnosticsCallback under the
// shrunk member names (a: a result code with its data, n: the profile is compressed).
package androidx.profileinstaller

import java.io.Serializable

object ProfileInstaller {
    interface DiagnosticsCallback {
        fun a(code: Int, data: Serializable?)

        fun n()
    }
}
