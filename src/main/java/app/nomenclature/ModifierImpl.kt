/*
 * Immutable modifier record that implements Modifier and also carries a group id, a modified price
 * and a weight, none of which the interface declares. Equality and copying come from the data
 * class.
 */
package app.nomenclature

import feature.nomenclature.api.Modifier
import image.Picture

internal data class ModifierImpl(
  override val id: String,
  val groupId: String,
  override val name: String,
  override val price: Double,
  val priceModified: Double?,
  override val attachedTo: String?,
  override val isActive: Boolean,
  override val inStopList: Boolean,
  override val smallImage: Picture?,
  override val constructorBigImage: Picture?,
  override val recommended: Boolean,
  val weight: Int?,
  override val valueDefault: Int,
  override val valueMin: Int,
  override val valueMax: Int
): Modifier
