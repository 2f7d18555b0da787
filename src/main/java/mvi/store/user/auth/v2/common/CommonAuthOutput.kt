package mvi.store.user.auth.v2.common

/** What an active auth screen tells its parent when its option is tapped. */
object CommonAuthOutput
