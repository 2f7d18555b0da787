package feature.nomenclature.api

/** A banner shown among a menu group's items. */
interface BannerInList
