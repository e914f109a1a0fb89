package unnamed

/**
 * A page that shows a loading state while its data comes in.
 */
interface LoadingView {
    fun startLoading()

    fun stopLoading(withError: Boolean, e: Throwable?)
}
