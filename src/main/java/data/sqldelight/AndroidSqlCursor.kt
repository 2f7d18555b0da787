package data.sqldelight

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.os.Build
import app.cash.sqldelight.db.SqlCursor
import app.db.async.d

class AndroidSqlCursor(
  private val cursor: Cursor,
  /**
   * [windowSizeBytes] allows configuring the size of cursor windows, in bytes. This is applicable to
   * Android P+ (API 28+) and only for drivers which deliver a [AbstractWindowedCursor].
   */
  windowSizeBytes: Long? = null
) : SqlCursor {

  init {
    // Window sizing applies from API 28 only; below that, windowSizeBytes is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      if (windowSizeBytes != null && cursor is AbstractWindowedCursor) {
        CursorWindows.setWindowSize(cursor, windowSizeBytes)
      }
    }
  }

  override fun next(): d = d(cursor.moveToNext())
  /**
   * Each getter checks isNull first so SQL NULL comes back as null, not as whatever the cursor
   * returns for it.
   */
  override fun getString(index: Int) =
    if (cursor.isNull(index)) null else cursor.getString(index)

  override fun getLong(index: Int) = if (cursor.isNull(index)) null else cursor.getLong(index)

  override fun getDouble(index: Int) =
    if (cursor.isNull(index)) null else cursor.getDouble(index)
}
