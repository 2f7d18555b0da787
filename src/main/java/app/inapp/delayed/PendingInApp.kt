package app.inapp.delayed

import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp

/** An [InApp] paired with its show time and sequence number. */
internal data class PendingInApp(
    val inApp: InApp,
    val showTimeMillis: Long,
    val sequenceNumber: Long,
)
