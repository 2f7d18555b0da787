// Stand-in for WorkManager's WorkDatabasePathHelper (shrunk name androidx.work.impl.k_2: a its log
// tag, b the database's companion file suffixes) and its Api21Impl (shrunk a_2.a: a(context) is the
// no-backup directory).
package androidx.work.impl

import android.content.Context
import java.io.File

object k_2 {
    @JvmField
    val a = "WrkDbPathHelper"

    @JvmField
    val b = arrayOf("-journal", "-shm", "-wal")
}

class a_2 {
    object a {
        @JvmStatic
        fun a(context: Context): File = context.noBackupFilesDir
    }
}
