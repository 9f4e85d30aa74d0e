package app.compose.locals;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// default value factory that always yields null
public final class NullSupplier extends Lambda implements Function0 {


 /**
  * One shared instance is enough because the supplier holds no state.
  */
 public static final NullSupplier INSTANCE = new NullSupplier();

 public NullSupplier() {
  // Arity 0 matches Function0.
  super(0);
 }

 @Override
 public final Object invoke() {
  return null;
 }
}
