/*
 * Generic two-outcome callback that receives either one success value or one exception.
 */
package app.ads

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(e: Exception)
}
