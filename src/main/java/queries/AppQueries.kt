package queries

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The database's own statements (none beside the tables' own queries). */
class AppQueries(driver: SqlDriver) : TransacterImpl(driver)
