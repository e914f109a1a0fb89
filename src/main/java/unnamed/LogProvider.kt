package unnamed

/**
 * Supplies the logger handed to the debug params.
 */
object LogProvider {

    interface Logger

    private val default = object : Logger {}

    @JvmStatic
    fun getDefault(): Logger = default
}
