package app.configure

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Same body as NavigateToWelcome and NavigateToWelcomeOnDismiss; edits here don't change them.
 */
val NavigateToWelcomeOnClose: NavOptionsBuilder.() -> Unit = {
    // Pop up to 0, taking the inclusive flag from a default builder
    val popUpToBuilder = PopUpToBuilder()
    popUpTo(0) { inclusive = popUpToBuilder.inclusive }
}
