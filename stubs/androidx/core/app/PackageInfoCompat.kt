// Stand-in for androidx.core.content.pm.PackageInfoCompat.getLongVersionCode (shrunk name
// androidx.core.app.j_2.d).
package androidx.core.app

import android.content.pm.PackageInfo

object j_2 {
    @JvmStatic
    fun d(info: PackageInfo): Long = info.longVersionCode
}
