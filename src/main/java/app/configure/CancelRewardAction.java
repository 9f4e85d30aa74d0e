/*
 * Zero-argument callback that passes false to the wrapped one-argument callback and returns Unit.
 */
package app.configure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelRewardAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onResult;

    public CancelRewardAction(Function1<? super Boolean, Unit> onResult) {
        super(0);
        // The generic cast is unchecked and does no runtime test.
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public final Object invoke() {
        this.onResult.invoke(false);
        return Unit.INSTANCE;
    }
}
