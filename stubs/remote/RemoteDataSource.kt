// Stand-in for the Beaver SDK's remote data source (in-house, on no registry).
package remote

class RemoteDataSource(val client: aj.i_2)
