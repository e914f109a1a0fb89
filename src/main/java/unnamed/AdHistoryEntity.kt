package unnamed

/**
 * The ad history kept in the key-value store (AdDatabase): the rewarded videos watched to the
 * end, one record each.
 */
class AdHistoryEntity {

    var videos: MutableList<VideoRecord> = mutableListOf()

    /** One watched video: its position and when it closed. */
    data class VideoRecord(
        val position: String,
        val time: Long
    )
}
