// Stand-in for Koin's InstanceFactory as this copy names it: builds instances from its definition.
package app.di.scope

import org.koin.core.parameter.emptyParametersHolder
import zj.a_2

abstract class BeanDefinition<T>(val definition: a_2<T>?) {
    val definitionScope: a_2<T>
        get() = definition ?: error("No definition")

    open fun createInstance(context: InstanceContext): T =
        definitionScope.definition(context.scope.scope, context.parameters ?: emptyParametersHolder())

    abstract fun getOrCreate(context: InstanceContext): T
}
