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
    public final int itemWidth;
    public final MutableState<Integer> selectedIndex;

    /**
     * Argument order is itemWidth, selectedIndex, models, which differs from the field order.
     */
    public ModelRowContent(int itemWidth, MutableState<Integer> selectedIndex, SnapshotStateList<Model> models) {
        super(1);
        this.models = models;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Unit invoke(LazyListScope o) {
        final LazyListScope $this$invoke = o;
        Intrinsics.checkNotNullParameter($this$invoke, "$this$LazyRow");
        SnapshotStateList<Model> models = this.models;
        int itemWidth = this.itemWidth;
        MutableState<Integer> selectedIndex = this.selectedIndex;
        // The item count and both lambdas use the same models list, so every index passed to them
        // is valid for it.
        $this$invoke.items(models.size(), null, new PointItemLookup(models),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true,
                new ModelItemContent(models, itemWidth, selectedIndex))
        );
        return Unit.INSTANCE;
    }

}
