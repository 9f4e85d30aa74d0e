/*
 * Pairs a width and a height Dimension as a value type: equality compares both sides, the hash
 * combines them, and UNDEFINED stands for a size with neither side known.
 */
package size;

/**
 * A width and a height, each given as a [Dimension].
 */
public final class Size {

    public static final Size UNDEFINED = new Size(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);
    public final Dimension width;
    public final Dimension height;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Size)) return false;
        Size size = (Size) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(width, size.width)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(height, size.height)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = width.hashCode();
        // With the 31 multiplier and Pixels hashing to its count, swapping sides changes the hash,
        // e.g. 100x200 gives 3300 while 200x100 gives 6300.
        result = 31 * result + height.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }
}
