/*
 * Store state holding the failure message of a product load.
 */
package mvi.store.nomenclature.braviDex

data class Error(
    val message: String,
) : BraviDexStore.State
