/*
 * Extends si.c_2 with access to the underlying Java Class object.
 */
package app.reflect

interface JvmClassHolder : si.c_2 {
    fun getJClass(): Class<*>
}
