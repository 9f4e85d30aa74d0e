/*
 * Gives every position of items the content type null, so all rows share one type; the items.get
 * lookup throws IndexOutOfBoundsException for a position outside the list.
 */
package app.configure;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelContentType extends Lambda<Object> implements Function1<Integer, Object> {
        public final List items;

        public ModelContentType(List items) {
                super(1);
                this.items = items;
        }

        @Override
        public final Object invoke(Integer position) {
                int index = ((Number) position).intValue();
                this.items.get(index);
                return null;
        }
}
