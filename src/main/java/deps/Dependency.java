package deps;

/**
 * A dependency handed to GptViewModel, which keeps none of it.
 */
public final class Dependency {
}
