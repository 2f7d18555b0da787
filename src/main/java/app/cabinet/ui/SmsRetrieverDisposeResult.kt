package app.cabinet.ui

/** What the SMS retriever's effect returns: [SmsRetrieverCleanup] unregisters the receiver when it stops. */
typealias SmsRetrieverDisposeResult = SmsRetrieverCleanup
