package callbacks

/** The same callback as [callback.Callback2]. */
typealias Callback2<T> = callback.Callback2<T>
