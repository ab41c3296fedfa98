// Stand-in for core-ktx's Continuation.asOutcomeReceiver (core-ktx 1.9; the served core-ktx is older): the tree's own copy, bundle.create.
package androidx.core.os

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> = bundle.create(this)
