package app.legal

import masking.ItemCardComposables

import media.ImageSource

/**
 * A data class, so blocks with equal type and value compare equal.
 */
data class TextBlock(val type: ImageSource, val value: String):ItemCardComposables()
