/*
 * Wraps a Java Class; equality and hashing use only jClass, and toString notes that Kotlin
 * reflection is unavailable.
 */
package unnamed

class JavaClassReflection(override val jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {

  override fun equals(other: Any?): Boolean =
    other is JavaClassReflection && jClass == other.jClass

  override fun hashCode(): Int =
    jClass.hashCode()

  override fun toString(): String =
    "$jClass (Kotlin reflection is not available)"
}
