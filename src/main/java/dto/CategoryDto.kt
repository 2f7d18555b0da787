/*
 * Holds one category decoded through kotlinx.serialization, with two images read by
 * ImageSerializer and its modifiers as a list of OptionDto; ParentCategoryID can link it to
 * another category.
 */
package dto

import app.image.Image2
import app.image.ImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key "minCount" starts lowercase unlike "MaxCount", so input must use that exact spelling; absent
 * optional numbers decode to null.
 */
@Serializable
data class CategoryDto(
	@SerialName("ID")
	val id: String,
	@SerialName("Name")
	val name: String,
	@SerialName("ImageSelected")
	@Serializable(with = ImageSerializer::class)
	val imageSelected: Image2,
	@SerialName("IngredientsMin")
	val ingredientsMin: Double? = null,
	@SerialName("IngredientsMax")
	val ingredientsMax: Double? = null,
	@SerialName("Image")
	@Serializable(with = ImageSerializer::class)
	val image: Image2,
	@SerialName("EnableMaxLimit")
	val enableMaxLimit: Boolean,
	@SerialName("TypeRequire")
	val typeRequire: Int,
	@SerialName("ConstructorCategoryModifiers")
	val constructorCategoryModifiers: List<OptionDto>,
	@SerialName("minCount")
	val minCount: Int? = null,
	@SerialName("MaxCount")
	val maxCount: Int? = null,
	@SerialName("ParentCategoryID")
	val parentCategoryId: String? = null,
)
