package unnamed

/**
 * "clear": the phone clean of [CleanStyleProvider] ("win").
 */
class ClearStyle(params: AdStyleFactory.StyleParams) : AdFragmentFactory by CleanStyleProvider(false, params)
