/*
 * Carries the koin, scope and optional parameters used to resolve definitions.
 */
package app.di.scope

class InstanceContext(
    val koin: wj.b_2,
    val scope: hk.a_2,
    val parameters: ek.a_2? = null
)
