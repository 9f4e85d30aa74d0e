package app.configure

import r3.c0_2
import r3.x_2

/**
 * Same body as both OnClose and OnDismiss variants; edits here don't change them.
 */
val NavigateToWelcome: x_2.() -> Unit = {
    // Pop up to 0, taking the inclusive flag from a default builder
    c = 0
    val popUpToBuilder = c0_2()
    d = popUpToBuilder.a
}
