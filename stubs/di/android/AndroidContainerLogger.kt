// Stand-in: Koin for Android's logger under the shrunk name of the other version's start (SwitchFunction
// kind 1), which is the first commit's copy of that logger, logging/AndroidKoinLogger.kt.
package di.android

typealias AndroidContainerLogger = logging.AndroidKoinLogger
