/*
 * Open class with no members; subclasses inherit nothing from it beyond Any.
 */
package unnamed

open class TextAppenderBase {

}
