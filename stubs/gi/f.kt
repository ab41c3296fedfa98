// Stand-in for an unidentified R8-renamed library type: what a request chain (tf.a_2) returns. A type only.
package gi

open class f
