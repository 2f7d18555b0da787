/*
 * Bundles the default product strings, the macros strings and the menu strings into one value.
 */
package app.productdetails

import app.localization.MenuStrings
import serialization.models.ProductDefaultStrings
import serialization.models.ProductMacrosStrings

internal data class Localization(
    val productDefault: ProductDefaultStrings,
    val productMacros: ProductMacrosStrings,
    val menu: MenuStrings,
)
