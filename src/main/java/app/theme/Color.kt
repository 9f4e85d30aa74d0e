package app.theme

import androidx.compose.ui.graphics.Color

// A light theme: the status bar gets dark icons (MaterialTheme.colors.isLight), and the like
// buttons put dark text on light containers.
val BackgroundColor = Color(0xFFF5F6FA)
val SurfaceColor = Color(0xFFFFFFFF)
val TextPrimary = Color(0xFF1C1B1F)
val TextSecondary = Color(0xFF5F6368)
val AccentColor = Color(0xFF4F46E5)
val TextAccent = Color(0xFF3730A3)
val ChipBackground = Color(0xFFE0E7FF)
val HighlightColor = Color(0xFFD97706)
val TrackColor = Color(0xFF818CF8)
// The onboarding screen draws its page bar in the accent on a 20 % accent track.
val ProgressColor = AccentColor
val ProgressTrackColor = AccentColor.copy(alpha = 0.2f)
val LabelBackgroundColor = Color(0xFFEEF2FF)
val InputTextColor = TextPrimary
val ResponseTextColor = TextPrimary
val DividerColor = Color(0xFFE5E7EB)

// Java reads colours as packed longs, the form a Compose Color takes on the JVM.
private fun Color.packed() = value.toLong()

object AppColors {
    @JvmField val background = BackgroundColor.packed()
    @JvmField val surface = SurfaceColor.packed()
    @JvmField val accent = AccentColor.packed()
    @JvmField val textPrimary = TextPrimary.packed()
    @JvmField val textSecondary = TextSecondary.packed()
    @JvmField val buttonBackground = ChipBackground.packed()
}
