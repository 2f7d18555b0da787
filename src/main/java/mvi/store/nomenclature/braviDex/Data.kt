/*
 * Store state holding the products returned for a requested product.
 */
package mvi.store.nomenclature.braviDex

data class Data(
    val products: List<ProductWithMods>,
) : BraviDexStore.State
