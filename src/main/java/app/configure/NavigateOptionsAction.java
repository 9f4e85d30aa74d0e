package app.configure;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateOptionsAction extends Lambda implements Function1 {
    /**
     * A single shared instance is used; each call pops up to 0 on the given builder, with the
     * inclusive flag of a default PopUpToBuilder, and keeps no state of its own.
     */
    public static final NavigateOptionsAction INSTANCE = new NavigateOptionsAction();

    public NavigateOptionsAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptionsBuilder builder = (NavOptionsBuilder) value;
        Intrinsics.checkNotNullParameter(builder, "$this$navigate");
        PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
        Unit unit = Unit.INSTANCE;
        builder.popUpTo(0, popUpTo -> {
            popUpTo.setInclusive(popUpToBuilder.getInclusive());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
