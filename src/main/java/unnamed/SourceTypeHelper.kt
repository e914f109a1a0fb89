package unnamed

/**
 * The name of an ad source number (AdMeta.source), as the ad config names the agents
 * (AdAgentTypeMap): 1 headline, 2 gdt, 3 baidu, 4 api. Any other number gives itself as text.
 */
class SourceTypeHelper {
    companion object {
        fun getSourceTypeName(sourceType: Int): String = when (sourceType) {
            1 -> "headline"
            2 -> "gdt"
            3 -> "baidu"
            4 -> "api"
            else -> sourceType.toString()
        }
    }
}
