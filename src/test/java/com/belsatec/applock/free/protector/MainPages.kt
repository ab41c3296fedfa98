package com.belsatec.applock.free.protector

import android.os.Looper
import androidx.fragment.app.Fragment
import com.belsatec.applock.free.protector.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, and its clock, for two seconds. */
fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** MainActivity with the page of the given bottom-navigation item showing. */
inline fun <reified T : Fragment> openMainPage(itemId: Int): Pair<MainActivity, T> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.binding.bottomNav.selectedItemId = itemId
    settle()
    return main to main.supportFragmentManager.fragments.filterIsInstance<T>().single()
}
