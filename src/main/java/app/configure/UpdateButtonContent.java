package app.configure;

import app.theme.AppColors;
import app.theme.AppTypography;

/**
 * Button label "Update", styled from AppTypography.button with AppColors.background.
 */
public final class UpdateButtonContent extends nd.j_2 implements md.q {

    public static final UpdateButtonContent INSTANCE = new UpdateButtonContent();

    @Override
    public final Object I(Object o, Object o1, Object o2) {
        y.x0_2 $this$Button = (y.x0_2) o;
        i0.h_2 composer = (i0.h_2) o1;
        int i = ((Number) o2).intValue();
        nd.i_2.f($this$Button, "$this$Button");
        // & binds before ^, so this holds only when i & 0x51 equals exactly 0x10. For example, i =
        // 0x10 can skip, but i = 0x11 always draws.
        if ((i & 0x51 ^ 0x10) == 0 && composer.r()) {
            composer.v();
        } else {
            f0.a1_2.c("Update", null, 0L, 0L,
                    null, null, null, 0L,
                    null, null, 0L, 0,
                    false, 0, null,
                    u1.u_2.a(
                            AppTypography.button, AppColors.background, 0L, null,
                            null, 262142
                    ), composer, 6, 0, 32766
            );
        }
        return ad.m_2.a;
    }

    public UpdateButtonContent() {
        super(3);
    }
}
