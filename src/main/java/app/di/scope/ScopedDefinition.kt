/*
 * Scoped bean definition that checks a request comes from the scope the definition is bound to,
 * then handles it under a lock on the definition itself.
 */
package app.di.scope

internal class ScopedDefinition<T> protected constructor() : BeanDefinition<T>(null) {

    override fun createInstance(context: InstanceContext): T {
        val scopeId = context.scope.b
        throw NullPointerException()
    }

    override fun getOrCreate(context: InstanceContext): T {
        // The scopes are compared by their a_5 values; a mismatch throws IllegalStateException
        // naming the requesting scope's b value and the definition scope.
        if (context.scope.a_5 != definitionScope.a_5) {
            throw IllegalStateException(
                java.lang.StringBuilder().append("Wrong Scope: trying to open instance for ${context.scope.b} in $definitionScope").toString()
            )
        }
        synchronized(this) {
            throw NullPointerException()
        }
    }
}
