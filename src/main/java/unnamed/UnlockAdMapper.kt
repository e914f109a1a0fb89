package unnamed

/**
 * A flow step's ad name ("wc_video", "back_msg") is configured as the unlock scene's position of
 * that name ("unlockwc_video"). A step without an ad name maps to no configured position, so the
 * callers' cache check finds nothing and the step goes on without an ad.
 */
object UnlockAdMapper {
    @JvmStatic
    fun mapToUnlockAd(stepAdName: String?): String {
        return "unlock" + (stepAdName ?: "")
    }
}
