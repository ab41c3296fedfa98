// Stand-in for the Beaver SDK's repository (in-house, on no registry): keeps its sources.
package repository

import executor.CoroutineExecutor
import local.LocalDataSource
import remote.RemoteDataSource

class BeaverRepository(
    val remote: RemoteDataSource,
    val local: LocalDataSource,
    val cache: LocalDataSource,
    val executor: CoroutineExecutor
)
