/*
 * Holds ten image-size entries, each typed as ClickLambda, decoded by kotlinx.serialization from
 * PascalCase keys. The key EventStories maps to the property stories, so the Kotlin name and the
 * serial name differ there.
 */
package app.configuration.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name is fixed here rather than taken from the package. Every property is
 * required because none has a default.
 */
@Serializable
@SerialName("feature.application.configuration.data.dto.ImageSizesDto")
data class ImageSizesDto(
    @SerialName("ProductOriginal")
    val productOriginal: ClickLambda,
    @SerialName("ProductNormal")
    val productNormal: ClickLambda,
    @SerialName("ProductSmall")
    val productSmall: ClickLambda,
    @SerialName("ProductThumbnail")
    val productThumbnail: ClickLambda,
    @SerialName("ConstructorModifierBig")
    val constructorModifierBig: ClickLambda,
    @SerialName("CombineMobile")
    val combineMobile: ClickLambda,
    @SerialName("Group")
    val group: ClickLambda,
    @SerialName("EventStories")
    val stories: ClickLambda,
    @SerialName("EventVerticalSmall")
    val eventVerticalSmall: ClickLambda,
    @SerialName("EventSmall")
    val eventSmall: ClickLambda,
)
