package app.configure;

import app.theme.AppColors;
import app.theme.AppTypography;

/**
 * Draws the fixed "Ask anything here..." hint in AppTypography.body. It takes three arguments:
 * receiver, composer and a Number.
 */
public final class AskAnythingPlaceholder extends nd.j_2 implements md.q {

    public static final AskAnythingPlaceholder INSTANCE = new AskAnythingPlaceholder();

    @Override
    public final Object I(Object o, Object o1, Object o2) {
        t.n_2 visible = (t.n_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        ((Number) o2).intValue();
        nd.i_2.f(visible, "$this$AnimatedVisibility");
        f0.a1_2.c("Ask anything here...",
                ae.g_2.J(t0.h_2.a_2.D, 10, 6),
                y0.s_2.b(AppColors.text, 0.6F), 0L,
                null, null, null, 0L,
                null, null, 0L, 0,
                false, 0, null, AppTypography.body, composer, 54, 0, 32760
        );
        return ad.m_2.a;
    }

    public AskAnythingPlaceholder() {
        super(3);
    }
}
