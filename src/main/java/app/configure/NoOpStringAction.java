/*
 * Shared one-argument callback that ignores its String and returns Unit, used to fill error slots
 * such as the one RewardResultHandler passes to setRewardCoroutine.
 */
package app.configure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda implements Function1 {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    @Override
    public final Object invoke(Object value) {
        // A non-String fails the cast first; a null throws in the check.
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }

    public NoOpStringAction() {
        super(1);
    }
}
