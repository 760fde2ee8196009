package pay

/** The same callback as [callback.ClearCallback]. */
typealias ClearCallback = callback.ClearCallback
