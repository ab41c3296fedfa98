package app.ads

import android.os.Handler

// Runs the callback once, either when invoked directly or when the timeout elapses
class TimeoutRunnable (timeout: Long, private val onFinished: Runnable) : Runnable {
    /**
     * The no-arg Handler binds to the constructing thread's Looper, so the timeout callback runs
     * on that thread.
     */
    private val handler = Handler()
    private var isFinish = false
    private var timeOutTask: Runnable = Runnable { this.run() }

    init {
        handler.postDelayed(timeOutTask, timeout)
    }

    override fun run() {
        if (!isFinish) {
            onFinished.run()
            isFinish = true
            // Cancels the pending timeout after a direct call, so onFinished never runs twice.
            handler.removeCallbacks(timeOutTask)
        }
    }
}
