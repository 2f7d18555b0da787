package feature.nomenclature.menu.twoPagesMenu

/** The two-pages menu's store, which loads its categories, under the name the categories loader block uses. */
typealias TwoPagesMenuLoader = mvi.store.nomenclature.menu.MenuStoreImpl
