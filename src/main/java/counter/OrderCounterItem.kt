package counter

/** The order counter's item; StateMapper (kind 6) hands the newer one on in place of the old. */
class OrderCounterItem
