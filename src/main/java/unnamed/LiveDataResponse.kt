package unnamed

/**
 * 返回的基本数据
 * @property CODE_SUCCESS Int
 * @property CODE_FAILED Int
 * @property code Int 错误码
 * @property msg String? 错误信息
 * @property t T? 数据
 */
data class LiveDataResponse<T>(val code: Int, val msg: String? = null, val t: T? = null) {
    /**
     * Only the code decides success, so failed(code = 0) also counts as success.
     */
    val isSuccess: Boolean get()= CODE_SUCCESS == code

    companion object {
        // 返回成功
        val CODE_SUCCESS = 0

        // 返回失败
        val CODE_FAILED = 1

        fun <T> success(data: T): LiveDataResponse<T> {
            return LiveDataResponse(code = CODE_SUCCESS, msg = "success", t = data)
        }

        fun <T> failed(
            code: Int = CODE_FAILED,
            msg: String? = "failed"
        ): LiveDataResponse<T> {
            // Failures never carry data, so t is null.
            return LiveDataResponse(code = code, msg = msg)
        }
    }
}
