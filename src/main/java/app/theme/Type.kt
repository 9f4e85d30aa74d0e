/*
 * Text styles all share one font family loaded from the app_font resource; AppTypography exposes
 * several of the same style objects to Java, plus a 16 sp medium button style found only there.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belnelio.app.openai.R

object AppFonts {
    /**
     * Created once in the object, so every style below uses the same FontFamily instance.
     */
    @JvmField val family = FontFamily(Font(R.font.app_font))
}

val TitleStyle = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.Bold, fontSize = 22.sp)
val HeadlineStyle = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.SemiBold, fontSize = 20.sp)
val BodyStyle = TextStyle(fontFamily = AppFonts.family, fontSize = 14.sp)
val CaptionStyle = TextStyle(fontFamily = AppFonts.family, fontSize = 12.sp)
val LabelStyle = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.Medium, fontSize = 14.sp)
val ChipStyle = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.Medium, fontSize = 12.sp)
val ValueStyle = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.Bold, fontSize = 14.sp)
val InputTextStyle = TextStyle(fontFamily = AppFonts.family, fontSize = 16.sp)

object AppTypography {
    @JvmField val title = TitleStyle
    @JvmField val body = BodyStyle
    @JvmField val caption = CaptionStyle
    @JvmField val label = LabelStyle
    @JvmField val input = InputTextStyle
    // Same weight as LabelStyle but 2 sp larger; AppButton draws its label with it.
    @JvmField val button = TextStyle(fontFamily = AppFonts.family, fontWeight = FontWeight.Medium, fontSize = 16.sp)
}
