/*
 * Immutable pair of a package name and its use count.
 */
package app.usage

data class MostUsedApp(
    val packageName: String,
    val useTime: Int
)
