/*
 * Sends Koin log messages to the Android log under the tag [Koin] and drops any below the
 * configured level; levels other than DEBUG and INFO are written as errors.
 */
package koin.android.logger

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

/**
 * Android implementation for Koin logger
 */
class KoinAndroidLogger(level: Level) : Logger(level) {

  override fun log(level: Level, msg: String) {
    if (this.level <= level) {
      when (level) {
        Level.DEBUG -> Log.d("[Koin]", msg)
        Level.INFO -> Log.i("[Koin]", msg)
        Level.ERROR -> Log.e("[Koin]", msg)
        else -> Log.e("[Koin]", msg)
      }
    }
  }
}
