/*
 * Holds an optional image path and a mutable tag that is left out of equality.
 */
package unnamed

data class ListPhotoEntity(
    val imagePath: String?
) {

    var tag: Any? = null

}
