/*
 * Immutable banner list entry with separate pictures for desktop, tablet and mobile screens.
 */
package app.nomenclature

import feature.nomenclature.api.BannerInList
import image.Picture

internal data class BannerItem(
  val id: String,
  val title: String?,
  val text: String?,
  val imageDesktop: Picture,
  val imageTablet: Picture,
  val imageMobile: Picture,
  val link: String?
): BannerInList
