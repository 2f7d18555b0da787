package theme

/** The colour an order's status is shown in (the order history's cards). */
interface StatusColor
