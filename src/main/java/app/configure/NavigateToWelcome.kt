package app.configure

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Same body as both OnClose and OnDismiss variants; edits here don't change them.
 */
val NavigateToWelcome: NavOptionsBuilder.() -> Unit = {
    // Pop up to 0, taking the inclusive flag from a default builder
    val popUpToBuilder = PopUpToBuilder()
    popUpTo(0) { inclusive = popUpToBuilder.inclusive }
}
