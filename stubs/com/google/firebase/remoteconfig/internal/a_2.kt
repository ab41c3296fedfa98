// Stand-in for Firebase Remote Config's fetch handler constants (default minimum fetch interval, 12 h).
package com.google.firebase.remoteconfig.internal

object a_2 {
    const val i: Long = 43200L
}
