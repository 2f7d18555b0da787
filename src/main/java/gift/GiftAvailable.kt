package gift

/** A gift the order's sum has reached (the gifts row shows it at full strength). */
typealias GiftAvailable = app.galvonix.Unlocked
