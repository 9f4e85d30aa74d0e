/*
 * Resolves to the Size given at construction without suspending, ignoring the continuation; two
 * resolvers are equal exactly when their sizes are equal, and the hash is the size's hash.
 */
package size;

/**
 * A [SizeResolver] that always returns a fixed [Size].
 */
public final class FixedSizeResolver implements SizeResolver {

    public final Size size;

    public FixedSizeResolver(Size size) {
        this.size = size;
    }

    @Override
    public final Object resolveSize(kotlin.coroutines.Continuation continuation) {
        return this.size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FixedSizeResolver &&
                kotlin.jvm.internal.Intrinsics.areEqual(this.size, ((FixedSizeResolver) other).size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
