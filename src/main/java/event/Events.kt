package event

/** A bill was saved and the edit flow is finished. */
class BillFinishEvent

/** A bill was created. */
class BillSuccessEvent

/** The auto-renew contract was cancelled. */
class CancelRenewEvent

/** The same event under the name the renew page posts it. */
typealias RenewCancelEvent = CancelRenewEvent

/** The default book changed; pages showing it read it again. */
class EventCompat

/** The chat "sparkle" level is to be loaded again. */
class RefreshSparkleEvent

/** The sparkle settings changed. */
class SparkSettingChangedEvent
