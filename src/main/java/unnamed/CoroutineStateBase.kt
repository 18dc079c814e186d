/*
 * Open subclass of au2 that adds no members, so it can be extended.
 */
package unnamed

open class CoroutineStateBase : au2()
