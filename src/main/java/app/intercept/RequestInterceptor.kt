/*
 * Implements RequestChain and a_2; n() simply returns the result of the wrapped chain's n().
 */
package app.intercept

import gi.f
import tf.a_2

class RequestInterceptor(
    private val handler: RequestHandler<String, Any>,
    private val store: KeyValueStore<String, Any>,
    private val cache: KeyValueMap<String, Any>,
    private val chain: a_2
) : RequestChain, a_2 {

    override fun n(): f {
        return chain.n()
    }

}
