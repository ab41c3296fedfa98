package app.di.scope

import zj.a_2

/**
 * Single definition - only one instance will be create between scope session.
 */
internal class SingleDefinition<T>(definition: a_2<T>) : BeanDefinition<T>(definition) {

    var instance: T? = null

    /**
     * Resolve instance from definition
     * @param context
     */
    override fun createInstance(context: InstanceContext): T {
        // A cached instance is returned as is, skipping the definition.
        return instance ?: super.createInstance(context)
    }

    override fun getOrCreate(context: InstanceContext): T {
        // Locking makes the null check and the assignment atomic, so concurrent callers share one
        // instance.
        synchronized(this) {
            return if (instance == null) {
                createInstance(context).also { instance = it }
            } else {
                instance
            } ?: error("Single instance created couldn't return value")
        }
    }
}
