package unnamed

/**
 * Marks a page that adds its own arguments (such as its sense) to the analytics it sends.
 */
interface AnalyseArgsProvider
