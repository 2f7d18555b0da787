package ui

/** How far the cart sum is on the way to a ranged gift, under the name the gifts use. */
typealias ComposeExtensions = app.galvonix.GiftStatus
