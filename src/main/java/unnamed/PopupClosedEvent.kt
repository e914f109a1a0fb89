package unnamed

/**
 * EventBus event posted when a popup page with content closes.
 */
class PopupClosedEvent
