/*
 * Two image composables: NetworkImage hands a URL to Coil's AsyncImage, which loads it
 * asynchronously and crops to fill by default, and BotImage draws a fixed drawable.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.belnelio.app.openai.R

/** An image loaded from a URL (a model's picture). */
@Composable
fun NetworkImage(
    modifier: Modifier,
    url: String,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null
) = AsyncImage(url, contentDescription, modifier, contentScale = contentScale)

/**
 * No content description, so accessibility services treat it as decoration.
 */
@Composable
fun BotImage(modifier: Modifier) = Image(painterResource(R.drawable.img_bot_phone), null, modifier)
