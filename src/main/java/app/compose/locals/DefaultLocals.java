/*
 * Declares a static composition local that reads as null, from NullSupplier, wherever no provider
 * supplies a value.
 */
package app.compose.locals;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class DefaultLocals {
 public static final ProvidableCompositionLocal LocalNullable = CompositionLocalKt.staticCompositionLocalOf(NullSupplier.INSTANCE);
}
