package coroutines

// maps each start mode to the branch taken in AbstractCoroutine.startCoroutine
object SwitchMapping
{
    // The length equals the number of start modes. Unset entries stay 0 and reach the throwing
    // else branch.
    @JvmField
    val mapping =
        IntArray(com.applovin.exoplayer2.h0_2.a().size).apply {
            this[a0.f0_2.d(1)] = 1
            this[a0.f0_2.d(3)] = 2
            this[a0.f0_2.d(4)] = 3
            this[a0.f0_2.d(2)] = 4
        }
}
