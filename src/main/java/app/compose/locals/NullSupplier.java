package app.compose.locals;

import functions.Func0;

import lang.LambdaBase;

// default value factory that always yields null
public final class NullSupplier extends LambdaBase implements Func0 {


 /**
  * One shared instance is enough because the supplier holds no state.
  */
 public static final NullSupplier INSTANCE = new NullSupplier();

 public NullSupplier() {
  // Arity 0 matches Func0.
  super(0);
 }

 @Override
 public final Object invoke() {
  return null;
 }
}
