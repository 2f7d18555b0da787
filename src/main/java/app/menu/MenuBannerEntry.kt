package app.menu

import feature.nomenclature.api.BannerInList

/** A row of banners among a group's items ([content]); empty when the group's entry has nothing to show. */
class MenuBannerEntry(id: String, val content: List<BannerInList>) : CountedItem(id, 0) {
    override fun itemCount(): Int = 0
    override fun itemId(): String = productId
}
