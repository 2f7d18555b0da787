// Stand-in for Room's database holder (as database.DatabaseHolder): its open helper (null before the
// database opens) and the helper's writable database.
package database

import androidx.sqlite.db.SupportSQLiteDatabase

interface DatabaseHolder {
    val openHelper: OpenHelper?

    interface OpenHelper {
        val writableDatabase: SupportSQLiteDatabase
    }
}
