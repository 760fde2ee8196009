package datepick

/** The same callback as [callback.DatePickCallback]. */
typealias DatePickCallback = callback.DatePickCallback
