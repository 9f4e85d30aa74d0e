/*
 * Lays out a single row: a text back arrow in an IconButton, the title stretched across the free
 * width, and a token icon with the balance pinned to the right.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LabelStyle
import app.theme.ScreenPadding
import app.theme.TextPrimary
import app.theme.TitleStyle
import app.util.HorizontalSpacer
import com.belnelio.app.openai.R

/** The screen's top bar: a back arrow, the title and the user's token balance. */
@Composable
fun Header(title: String, tokens: Int, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Text("\u2190", color = TextPrimary, style = TitleStyle)
        }
        // weight(1f) gives the title all width left after the fixed items, which pushes the token
        // icon and count to the end of the row.
        Text(title, Modifier.weight(1f), color = TextPrimary, style = TitleStyle)
        Image(painterResource(R.drawable.img_token), null, Modifier.size(20.dp))
        HorizontalSpacer(4.dp)
        Text(tokens.toString(), color = TextPrimary, style = LabelStyle)
        // Trailing gap of ScreenPadding keeps the count clear of the row's right edge.
        HorizontalSpacer(ScreenPadding)
    }
}
