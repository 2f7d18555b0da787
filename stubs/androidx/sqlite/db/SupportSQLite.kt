// Stand-in for androidx.sqlite.db (an AAR): the SupportSQLite program, statement, query and database
// interfaces as the project's SQLDelight driver calls them; android.database.sqlite does the work.
package androidx.sqlite.db

import android.database.Cursor
import java.io.Closeable

interface SupportSQLiteProgram : Closeable {
    fun bindNull(index: Int)

    fun bindLong(index: Int, value: Long)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String)
}

interface SupportSQLiteStatement : SupportSQLiteProgram {
    fun executeUpdateDelete(): Int
}

interface SupportSQLiteQuery {
    val sql: String

    val argCount: Int

    fun bindTo(program: SupportSQLiteProgram)
}

interface SupportSQLiteDatabase : Closeable {
    fun query(query: String): Cursor

    fun query(query: SupportSQLiteQuery): Cursor
}

/** The helper that opens the database (Room's holder reads its writable database). */
interface SupportSQLiteOpenHelper {
    val writableDatabase: SupportSQLiteDatabase
}
