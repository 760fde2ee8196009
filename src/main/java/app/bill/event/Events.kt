package app.bill.event

/** Posted on EventBus when the user signs out. */
class LogoutEvent

/** The month shown by a pager changed (month 1-12). */
class MonthChangedEvent(val year: Int, val month: Int)

/** The navigation bar should take [color]. */
class NavigationBarEvent(val color: Int)

/** Data shown by the receiving page changed and is to be loaded again. */
class RefreshEvent

/** A bill arrived by push and the bill lists are to be refreshed. */
class PushBillEvent
