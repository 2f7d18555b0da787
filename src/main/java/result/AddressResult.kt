package result

/** A saved address's change: done, or why not. */
typealias AddressResult = model.Result2<Unit>
