/*
 * Models one side of a size as either an unset value, shared through a single Undefined instance,
 * or a positive pixel count; the private constructor keeps those nested classes as its only
 * subclasses.
 */
package size;

public abstract class Dimension {

  private Dimension() {}

  /**
   * Represents the absence of a value.
   */
  public static final class Undefined extends Dimension {

    public static final Undefined INSTANCE = new Undefined();

    @Override
    public final String toString() {
      return "Dimension.Undefined";
    }
  }

  public static final class Pixels extends Dimension {

    /** The size in pixels. Must be > 0. */
    public final int px;

    public Pixels(int px) {
      this.px = px;
      // Zero or a negative count is rejected, so any Pixels instance holds a value of at least 1.
      if (!(px > 0)) throw new IllegalArgumentException("px must be > 0.".toString());
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      return other instanceof Pixels && this.px == ((Pixels) other).px;
    }

    @Override
    public final int hashCode() {
      return px;
    }

    @Override
    public final String toString() {
      return String.valueOf(px);
    }
  }
}
