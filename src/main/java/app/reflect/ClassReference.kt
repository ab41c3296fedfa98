/*
 * Wraps a Java Class as a JvmClassHolder; two instances are equal exactly when they wrap the same
 * Class, and both hash alike.
 */
package app.reflect

class ClassReference(private val jClass: Class<*>, moduleName: String) : JvmClassHolder {
    override fun getJClass(): Class<*> = jClass

    override fun equals(other: Any?): Boolean = other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
