package size;

/**
 * A class that can calculate a destination [Size].
 */
public interface SizeResolver {

    /**
     * Return the destination [Size]. This method is allowed to suspend.
     */
    Object resolveSize(s4.h_2 continuation);
}
