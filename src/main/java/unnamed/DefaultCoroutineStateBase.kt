/*
 * Open subclass of CoroutineStateBase adding no members, left open for extension.
 */
package unnamed

open class DefaultCoroutineStateBase : CoroutineStateBase()
