// Stand-in for Koin's Scope as R8 renamed it: a view of the real Scope (id b, qualifier a_5, get a).
package hk

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

class a_2(val scope: Scope) {
    @JvmField val b: String = scope.id
    @JvmField val a_5: Qualifier = scope.scopeQualifier

    fun a(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): Any? =
        scope.get<Any?>(clazz, qualifier, parameters)
}
