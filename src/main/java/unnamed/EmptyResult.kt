package unnamed

/**
 * The outcome of a fetch step that had nothing to fetch.
 */
object EmptyResult
