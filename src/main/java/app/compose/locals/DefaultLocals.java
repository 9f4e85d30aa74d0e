package app.compose.locals;

import runtime.Locals;
import runtime.ProvidableLocal;

public final class DefaultLocals {
 /**
  * A static local whose value is null wherever nothing is provided.
  */
 public static final ProvidableLocal LocalNullable = Locals.staticLocalOf(NullSupplier.INSTANCE);
}
