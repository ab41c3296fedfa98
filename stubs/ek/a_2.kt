// Stand-in for Koin's ParametersHolder as R8 renamed it: the real one under that name.
package ek

typealias a_2 = org.koin.core.parameter.ParametersHolder
