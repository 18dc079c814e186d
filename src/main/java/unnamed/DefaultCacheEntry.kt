/*
 * Adds nothing to BaseCacheEntry and only provides a concrete class to instantiate.
 */
package unnamed

class DefaultCacheEntry : BaseCacheEntry() {

}
