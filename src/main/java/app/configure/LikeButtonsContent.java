package app.configure;

import androidx.compose.ui.platform.n2_2;

import i0.j1_2;

import o1.w_2$a;

import app.theme.Dimens;

import app.util.ComposeUtils;

import y.b1_2;
import y.y0_2;

/**
 * Row content for an AnimatedVisibility block: a LIKE and an UNLIKE button with a spacer between
 * them. Each button has a cached click action.
 */
public final class LikeButtonsContent extends nd.j_2 implements md.q {
    public final md.a_2<ad.m_2> $onLikeClick;
    public final j1_2<Boolean> $showLikeButtons;
    public final md.a_2<ad.m_2> $onUnlikeClick;

    /**
     * The int argument is accepted but never stored.
     */
    public LikeButtonsContent(j1_2<Boolean> mutableState, md.a_2<ad.m_2> function0, int i10, md.a_2<ad.m_2> function02) {
        super(3);
        this.$showLikeButtons = mutableState;
        this.$onLikeClick = function0;
        this.$onUnlikeClick = function02;
    }

    @Override
    public final Object I(Object obj, Object obj2, Object obj3) {
        t.n_2 AnimatedVisibility = (t.n_2) obj;
        i0.h_2 composer = (i0.h_2) obj2;
        ((Number) obj3).intValue();
        nd.i_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        t0.h_2 modifier = b1_2.c(t0.h_2.a_2.D);
        j1_2<Boolean> mutableState = this.$showLikeButtons;
        md.a_2<ad.m_2> like = this.$onLikeClick;
        md.a_2<ad.m_2> unlike = this.$onUnlikeClick;
        composer.e(693286680);
        m1.z_2 measurePolicy = y.v0_2.a(y.a_2.a, t0.a_2.a_3.i, composer);
        composer.e(-1323940314);
        g2.b_2 density = (g2.b_2) composer.j(androidx.compose.ui.platform.v0_2.e_4);
        g2.j_2 layoutDirection = (g2.j_2) composer.j(androidx.compose.ui.platform.v0_2.k_3);
        n2_2 viewConfiguration = (n2_2) composer.j(androidx.compose.ui.platform.v0_2.o_3);
        o1.f_2.o.getClass();
        w_2$a constructor = o1.f_2.a_2.b_5;
        p0.a_2 modifierMaterializerOf = d2.d_2.q(modifier);
        // When composer.u() is not an i0.d_2, none of the row below is built.
        if (!(composer.u() instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.k()) {
            composer.w(constructor);
        } else {
            composer.y();
        }
        composer.t();
        ae.z_2.M(composer, measurePolicy, o1.f_2.a_2.e_4);
        ae.z_2.M(composer, density, o1.f_2.a_2.d_4);
        ae.z_2.M(composer, layoutDirection, o1.f_2.a_2.f);
        androidx.activity.result.c_2.l(0, modifierMaterializerOf, e4.a_2.c(composer, viewConfiguration, o1.f_2.a_2.g, composer), composer, 2058660585, -678309503);
        y0_2 rowScope = y0_2.a;
        long likeContainerColor = k9.a_2.j(4292018132L);
        long likeContentColor = k9.a_2.j(4278217476L);
        composer.e(511388516);
        // The like action is rebuilt only when the state or the like callback changed, or when
        // nothing was stored yet. Otherwise the stored instance is reused across recompositions.
        boolean changed = composer.F(mutableState) | composer.F(like);
        Object rememberedValue = composer.f();
        if (changed || rememberedValue == i0.h_2.a_2.a) {
            rememberedValue = new LikeClickAction(mutableState, like);
            composer.z(rememberedValue);
        }
        composer.D();
        // This button passes rotation 0; the unlike button below passes 180 for the same icon.
        LikeButtons.showActionButton("LIKE", likeContainerColor, likeContentColor, 0.0F, (md.a_2) rememberedValue, composer, 3510, 8);
        ComposeUtils.horizontalSpacer(rowScope, Dimens.buttonSpacing, composer, 6);
        long unlikeContainerColor = k9.a_2.j(4294960603L);
        long unlikeContentColor = k9.a_2.j(4285210112L);
        composer.e(511388516);
        // This uses the same caching rule as the like action, keyed on the unlike callback
        // instead.
        boolean changed2 = composer.F(mutableState) | composer.F(unlike);
        Object rememberedValue2 = composer.f();
        if (changed2 || rememberedValue2 == i0.h_2.a_2.a) {
            rememberedValue2 = new UnlikeClickAction(mutableState, unlike);
            composer.z(rememberedValue2);
        }
        composer.D();
        // The unlike button reuses the like icon, rotated upside down.
        LikeButtons.showActionButton("UNLIKE", unlikeContainerColor, unlikeContentColor, 180.0F, (md.a_2) rememberedValue2, composer, 28086, 0);
        composer.D();
        composer.D();
        composer.E();
        composer.D();
        composer.D();
        return ad.m_2.a;
    }
}
