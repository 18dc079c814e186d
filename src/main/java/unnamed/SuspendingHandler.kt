/*
 * Base for handlers that process each message of type T by suspending.
 */
package unnamed

abstract class SuspendingHandler<T> {

    abstract suspend fun handle(msg: T): Unit
}
