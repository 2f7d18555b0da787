/*
 * Binds parameters directly onto a SupportSQLiteStatement and runs it as an update or delete,
 * returning the affected row count. Queries are not supported here.
 */
package data.sqldelight

import androidx.sqlite.db.SupportSQLiteStatement
import app.cash.sqldelight.driver.android.AndroidStatement
import cursormapping.CursorMapper

class AndroidSqlStatement(private val statement: SupportSQLiteStatement) : AndroidStatement {
  override fun bindLong(index: Int, long: Long?) {
    // Callers pass zero-based indexes but SQLite numbers parameters from 1, so every bind adds
    // one. A null value binds SQL NULL.
    if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)
  }

  override fun bindDouble(index: Int, double: Double?) {
    statement.bindDouble(index + 1, double!!)
  }

  override fun bindString(index: Int, string: String?) {
    if (string == null) statement.bindNull(index + 1) else statement.bindString(index + 1, string)
  }

  override fun execute(): Long = statement.executeUpdateDelete().toLong()

  override fun executeQuery(mapper: CursorMapper): Any? {
    throw UnsupportedOperationException()
  }

  override fun close() = statement.close()
}
