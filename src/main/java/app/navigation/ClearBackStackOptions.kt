package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.belsatec.applock.free.protector.R

/**
 * Pops the vault back stack up to and including the grid, so the grid opened next replaces it.
 */
object ClearBackStackOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.galneZoFragment) { inclusive = true }
    }
}
