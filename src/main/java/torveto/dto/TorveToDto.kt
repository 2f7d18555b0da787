/*
 * Holds the TorveTo state read from JSON: two flags, a balance-initialized flag, the maximum
 * boundary and total points as doubles, and two optional texts.
 */
package torveto.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message and CustomActionText default to null, so input without them still decodes. The other
 * five keys are required.
 */
@Serializable
@SerialName("feature.user.torveTo.data.dto.TorveToDto")
data class TorveToDto(
    @SerialName("TorveToEnabled") val torveToEnabled: Boolean,
    @SerialName("MaxBoundary") val maxBoundary: Double,
    @SerialName("TorveToAllowed") val torveToAllowed: Boolean,
    @SerialName("BalanceInitialized") val balanceInitialized: Boolean,
    @SerialName("TotalPoints") val totalPoints: Double,
    @SerialName("Message") val message: String? = null,
    @SerialName("CustomActionText") val actionText: String? = null,
)
