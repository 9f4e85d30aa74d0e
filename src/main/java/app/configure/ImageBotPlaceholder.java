/*
 * Shows the img_bot_phone drawable as the body of an AnimatedVisibility block, filling the full
 * width with its height wrapped to content; ImageBotComposables wraps the single INSTANCE.
 */
package app.configure;

import com.belnelio.app.openai.R;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageBotPlaceholder extends Lambda implements Function3 {

    public static final ImageBotPlaceholder INSTANCE = new ImageBotPlaceholder();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope receiver = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The receiver is null-checked before the image is drawn.
        Intrinsics.checkNotNullParameter(receiver, "$this$AnimatedVisibility");
        // The null content description leaves the image without an accessibility label; 25016 and
        // 104 are passed to Image as its changed and default bit masks.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_bot_phone, composer, 0),
                null,
                SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1f), Alignment.Companion.getCenterVertically(), false),
                null,
                ContentScale.Companion.getFillWidth(),
                0.0F,
                null,
                composer,
                25016,
                104
        );
        return Unit.INSTANCE;
    }

    public ImageBotPlaceholder() {
        super(3);
    }
}
