/*
 * Callbacks for a load that ends in success, an error code, or cancellation.
 */
package app.ui

interface LoadListener {
    fun onSuccess(script: String)
    fun onError(errorCode:Int,error:String)
    fun onCancel()
}
