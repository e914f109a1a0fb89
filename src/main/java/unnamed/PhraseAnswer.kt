package unnamed

/**
 * 候选答案：word 为字，position 为它在答案网格中的位置，check 为是否被点亮 (提示/选中)
 */
data class PhraseAnswer(
    val word: String,
    val position: Int,
    var check: Boolean = false
)
