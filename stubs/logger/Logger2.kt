// Stand-in: Koin's logger base class (org.koin.core.logger.Logger) under the shrunk name logging/AndroidKoinLogger.kt extends.
package logger

typealias Logger2 = org.koin.core.logger.Logger
