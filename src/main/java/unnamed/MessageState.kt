package unnamed

/**
 * 界面要提示给用户的消息
 */
data class MessageState(val message: String)
