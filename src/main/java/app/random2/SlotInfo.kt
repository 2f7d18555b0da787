package app.random2

/** One half of a halves product as its purchase card shows it ([model.CardIcon], the name its restart lambda uses). */
typealias SlotInfo = model.CardIcon
