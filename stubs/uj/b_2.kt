// Stand-in for Koin's ViewModelParameter as R8 renamed it: the class (a), qualifier (b) and parameters (d) asked for.
package uj

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class b_2<T : Any>(@JvmField val a: KClass<T>, @JvmField val b: Qualifier?, @JvmField val d: ParametersDefinition?)
