package app.configure;

import java.util.List;

public final class PointItemLookup extends nd.j_2 implements md.l_2 {
        public final List items;

        public PointItemLookup(r0.u_2 items) {
                super(1);
                this.items = items;
        }

        @Override
        public final Object K(Object o) {
                int index = ((Number) o).intValue();
                this.items.get(index);
                return null;
        }
}
