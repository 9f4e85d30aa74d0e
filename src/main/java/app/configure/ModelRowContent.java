package app.configure;

import com.belnelio.data.Model;

import i0.j1_2;

public final class ModelRowContent extends nd.j_2 implements md.l_2 {
    public final r0.u_2<Model> models;
    public final int itemWidth;
    public final j1_2<Integer> selectedIndex;

    /**
     * Argument order is itemWidth, selectedIndex, models, which differs from the field order.
     */
    public ModelRowContent(int itemWidth, j1_2 selectedIndex, r0.u_2 models) {
        super(1);
        this.models = models;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object K(Object o) {
        final z.g0 $this$invoke = (z.g0) o;
        nd.i_2.f($this$invoke, "$this$LazyRow");
        r0.u_2<Model> models = this.models;
        int itemWidth = this.itemWidth;
        j1_2<Integer> selectedIndex = this.selectedIndex;
        // The item count and both lambdas use the same models list, so every index passed to them
        // is valid for it.
        $this$invoke.a(models.size(), new PointItemLookup(models),
                fe.l_2.f(-1091073711,
                new ModelItemContent(models, itemWidth, selectedIndex), true)
        );
        return ad.m_2.a;
    }

}
