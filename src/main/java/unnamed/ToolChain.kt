package unnamed

/**
 * 工具链：由拦截器依次处理 (lib_common 的 ToolInterceptor 是一个可由 ARouter 提供的拦截器)
 */
class ToolChain {

    interface Interceptor
}
