// Stand-in for Koin's Koin class as R8 renamed it: the real one under that name.
package wj

typealias b_2 = org.koin.core.Koin
