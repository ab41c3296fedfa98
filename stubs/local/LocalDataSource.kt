// Stand-in for the Beaver SDK's local data source (in-house, on no registry); the no-argument
// form is the in-memory cache.
package local

class LocalDataSource(val db: Any? = null)
