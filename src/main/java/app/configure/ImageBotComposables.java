package app.configure;

public final class ImageBotComposables {

    /**
     * Wrapped once at class initialization; every use shares this instance.
     */
    public static p0.a_2 imageBotContent = fe.l_2.f(
            -985531227, ImageBotPlaceholder.INSTANCE, false);

    static {
        fe.l_2.f(-985534535, UpdateButtonContent.INSTANCE, false);
    }
}
