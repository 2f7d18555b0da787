// Stand-in: Koin's log level (org.koin.core.logger.Level) under the shrunk name logging/AndroidKoinLogger.kt reads.
package level

typealias Level = org.koin.core.logger.Level
