package size;

/**
 * A class that can calculate a destination [Size].
 */
public interface SizeResolver {

    /**
     * Return the destination [Size]. This method is allowed to suspend.
     */
    Object resolveSize(kotlin.coroutines.Continuation continuation);
}
