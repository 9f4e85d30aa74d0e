package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.BackgroundColor
import app.util.SystemBarsColor

/** Colours the status and navigation bars like the screen. */
@Composable
fun ScreenSetup() = ScreenSetup(BackgroundColor)

@Composable
fun ScreenSetup(color: Color) = SystemBarsColor(color)
