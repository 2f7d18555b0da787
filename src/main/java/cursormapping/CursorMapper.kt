package cursormapping

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

/** The mapper a statement's query runs over its cursor, as AndroidStatement.executeQuery takes it. */
typealias CursorMapper = (SqlCursor) -> QueryResult<Any?>
