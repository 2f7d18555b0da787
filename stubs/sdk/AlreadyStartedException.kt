package sdk

// Stand-in for Koin's KoinApplicationAlreadyStartedException (shrunk name sdk.AlreadyStartedException):
// the served Koin class.
typealias AlreadyStartedException = org.koin.core.error.KoinApplicationAlreadyStartedException
