package app.localization2

import app.localization.Localization
import format.formatNumber

/** An amount of points with the points sign, e.g. "150 Б". */
fun Localization.formatPriceWithSignI(value: Double): String = formatNumber(value, formatter.precision) + " " + cartInfo.currencyPoints

/** A price with the currency sign, as the cart's additional products show it. */
fun Localization.formatPriceWithSignH(value: Double): String = formatPrice(value)
