/*
 * Fills a LazyRow with one item per model. It registers models.size() items, with ModelContentType
 * supplying each content type and a ModelItemContent drawing each card from the same list, width
 * and selection state.
 */
package app.configure;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.belnelio.data.Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelRowContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final SnapshotStateList<Model> models;
    public final int screenWidthDp;
    public final MutableState<Integer> selectedIndex;

    /**
     * Argument order is screenWidthDp, selectedIndex, models, which differs from the field order.
     */
    public ModelRowContent(int screenWidthDp, MutableState<Integer> selectedIndex, SnapshotStateList<Model> models) {
        // The three arguments are stored as given; nothing is copied.
        super(1);
        this.models = models;
        this.screenWidthDp = screenWidthDp;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Unit invoke(LazyListScope scopeArg) {
        final LazyListScope $this$invoke = scopeArg;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$LazyRow");
        SnapshotStateList<Model> models = this.models;
        int screenWidthDp = this.screenWidthDp;
        MutableState<Integer> selectedIndex = this.selectedIndex;
        // The count is read when this lambda runs, and no key function is passed, so items are
        // identified by position. The item lambda is wrapped as a tracked composable lambda, so an
        // item can recompose on its own.
        $this$invoke.items(models.size(), null, new ModelContentType(models),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                new ModelItemContent(models, screenWidthDp, selectedIndex))
        );
        return Unit.INSTANCE;
    }

}
