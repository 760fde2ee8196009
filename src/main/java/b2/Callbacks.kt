package b2

/* The callback package under another name: the same interfaces. */

typealias Callback2<T> = callback.Callback2<T>
typealias BookCallback<T> = callback.BookCallback<T>
typealias MenuListener = callback.MenuListener
typealias ReminderSelectCallback = callback.ReminderSelectCallback
typealias ScreenReceiver<T> = callback.ScreenReceiver<T>
