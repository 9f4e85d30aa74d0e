package app.configure;

public final class AskAnythingComposables {

    /**
     * Wrapped once at class initialization; every use shares this instance.
     */
    public static p0.a_2 askAnythingContent = fe.l_2.f(
            -985539889, AskAnythingPlaceholder.INSTANCE, false);

}
