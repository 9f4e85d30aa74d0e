/*
 * Creates the shared composable lambda for ImageBotPlaceholder, and the static block also builds
 * one for UpdateButtonContent.
 */
package app.configure;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ImageBotComposables {

    public static ComposableLambda imageBotContent = ComposableLambdaKt.composableLambdaInstance(
            -985531227, false, ImageBotPlaceholder.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(-985534535, false, UpdateButtonContent.INSTANCE);
    }
}
