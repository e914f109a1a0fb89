package unnamed

/**
 * The switches of the core SDK's "mm" config that the app reads. [audit] is on while the app is
 * in review: news tabs are dropped and no real ad is requested.
 */
class MmConfig(private val source: ValueLookup) {

    val audit: Boolean
        get() = source.getValue(KEY_AUDIT, "0") == "1"

    companion object {
        const val KEY_AUDIT = "audit"
    }
}
