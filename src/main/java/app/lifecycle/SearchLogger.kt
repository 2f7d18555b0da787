package app.lifecycle

import co.touchlab.kermit.Logger

/**
 * The address search's log, tagged "Search".
 */
val SearchLogger: Logger = Logger.withTag("Search")
