/*
 * Holds one shared composable lambda that wraps AskAnythingPlaceholder, so the dimmed hint text
 * can be passed on as slot content.
 */
package app.configure;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AskAnythingComposables {

    public static ComposableLambda askAnythingContent = ComposableLambdaKt.composableLambdaInstance(
            -985539889, false, AskAnythingPlaceholder.INSTANCE);

}
