package app.di.scope

import zj.a_2

/**
 * Factory definition - Each time you request an instance, A new instance of type T
 * will be created
 *
 */
internal class FactoryDefinition<T>(definition: a_2<T>) : BeanDefinition<T>(definition) {
    /**
     * Nothing is cached: every call builds a fresh instance.
     */
    override fun getOrCreate(context: InstanceContext): T {
        return createInstance(context)
    }
}
