package gifts

/** A gift row's source data; StateMapper (kind 14) maps it onto its shown [GiftRowItem]. */
class GiftRow

/** A gift row as shown. */
class GiftRowItem
