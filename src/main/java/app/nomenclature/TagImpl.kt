/*
 * Immutable record of a tag implementing the Tag interface.
 */
package app.nomenclature

import feature.nomenclature.api.Tag

data class TagImpl(
    override val id: String,
    val key: String,
    override val title: String,
    val show: Boolean,
    val parentTagId: String?,
) : Tag
