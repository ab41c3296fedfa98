// Stand-in for an obfuscated copy of kotlin.jvm.internal.Reflection's factory (internal to the
// Kotlin standard library): a() renders a lambda as its function type, as renderLambdaToString does.
package app.reflect

class r_2 {
    fun a(lambda: Any): String {
        val type = lambda.javaClass.genericInterfaces.firstOrNull()?.toString() ?: return lambda.javaClass.name
        return type.removePrefix("kotlin.jvm.functions.")
    }

    companion object {
        @JvmField
        val a = r_2()
    }
}
