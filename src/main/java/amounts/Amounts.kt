package amounts

import domain.Money
import kotlin.math.roundToLong

/** A sum of money in roubles as the app's model keeps it: also in kopecks, no currency named. */
fun amountOf(value: Double): Money = Money((value * 100).roundToLong(), value, null, null, null)
