/*
 * Three serializable singleton gender values under a sealed interface, plus an empty companion
 * object.
 */
package module.common.domain.model.cabinet

import kotlinx.serialization.Serializable

@Serializable
sealed interface Gender {
  companion object

  @Serializable object Male : Gender
  @Serializable object Female : Gender
  @Serializable object NotSpecified : Gender
}
