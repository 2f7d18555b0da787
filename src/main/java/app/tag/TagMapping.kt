/*
 * Converts a tag transfer object into the nomenclature's tag model, field for field.
 */
package app.tag

import app.nomenclature.TagImpl
import dto.TagDto

fun TagDto.toTag(): TagImpl = TagImpl(id, key, title, show, parentTagId)
