package unnamed

/**
 * "redPack": the red packet of [WinRedPackStyle], without its close button.
 */
class RedPackStyle(params: AdStyleFactory.StyleParams) : AdFragmentFactory by WinRedPackStyle(false, params)
