/*
 * Maps a numeric source type to its name via SourceTypeHelper.
 */
package unnamed

fun sourceTypeName(sourceType: Int): String {
    return SourceTypeHelper.getSourceTypeName(sourceType)
}
