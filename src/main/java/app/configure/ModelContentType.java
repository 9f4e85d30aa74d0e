package app.configure;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointItemLookup extends Lambda<Object> implements Function1<Integer, Object> {
        public final List items;

        public PointItemLookup(List items) {
                super(1);
                this.items = items;
        }

        @Override
        public final Object invoke(Integer o) {
                int index = ((Number) o).intValue();
                this.items.get(index);
                return null;
        }
}
