/*
 * Asks the product store to make the option with this id active.
 */
package mvi.store.nomenclature.productDetails

data class ChangeOption(val optionId: String) : ProductDetailsStore.Intent
