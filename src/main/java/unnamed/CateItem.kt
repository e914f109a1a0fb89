package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A news category tab: its name, the category code the feed is asked with, and its status
 * ("show" when the tab is shown).
 */
class CateItem(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("c")
    var c: String = "",
    @SerializedName("status")
    var status: String = ""
) {
    val available: Boolean
        get() = status == "show"
}
