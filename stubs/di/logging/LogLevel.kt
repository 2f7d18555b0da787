// Stand-in: Koin's log level under the shrunk name of the other version's start (SwitchFunction kind 1).
package di.logging

typealias LogLevel = org.koin.core.logger.Level
