package mvi.store.nomenclature.productDetails

/** The product is being fetched; like Error it holds no product, so reading data throws. */
data object Loading : ProductDetailsStore.State {
    override val data: Data
        get() = this as Any as Data
}
