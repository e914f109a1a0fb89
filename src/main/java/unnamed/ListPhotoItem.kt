/*
 * Holds one image path, which may be null, plus a free mutable tag.
 */
package unnamed

data class ListPhotoItem(
        val imagePath: String?
) {
    var tag: Any? = null
}
