/*
 * Serializable ArityFunction base whose toString is delegated to r_2.a.a.
 */
package app.reflect

import java.io.Serializable
import app.reflect.r_2

abstract class LambdaBase<out R> (override val arity: Int) : ArityFunction<R>, Serializable {

    override fun toString(): String {
        return r_2.a.a(this)
    }

}
