// Stand-in for Room's RoomDatabase (as database.DatabaseHolder; Room is an AAR): the open helper it
// holds, null until the database is opened.
package database

import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class DatabaseHolder {
    var openHelper: SupportSQLiteOpenHelper? = null
}
