package unnamed

/**
 * Whether the app is being brought up from the background (by the keep-alive side, not by the
 * user). While it is, its tasks stay hidden from the recent apps.
 */
object BringupCondition {
    @JvmStatic
    var bringupCondition: Boolean = false
}
