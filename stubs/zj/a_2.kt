// Stand-in for Koin's BeanDefinition as R8 renamed it: its scope qualifier (a_5) and the definition that builds an instance.
package zj

import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier

class a_2<T>(@JvmField val a_5: Qualifier?, val definition: Definition<T>)
