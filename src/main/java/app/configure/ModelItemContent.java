package app.configure;

import androidx.compose.ui.platform.n2_2;

import com.belnelio.data.Model;

import app.components.UrlImage;

import i0.j1_2;

import java.util.List;

import o1.w_2$a;

import app.theme.AppColors;
import app.theme.AppShapes;

import y.b1_2;

/**
 * Content for one model in the row: the model's image inside a rounded surface box.
 */
public final class ModelItemContent extends nd.j_2 implements md.r_2 {
    public final List models;
    public final int itemWidth;
    public final j1_2 selectedIndex;

    public ModelItemContent(r0.u_2 models, int itemWidth, j1_2 selectedIndex) {
        super(4);
        this.models = models;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object R(Object o, Object o2, Object o3, Object o4) {
        z.g_2 $this$items = (z.g_2) o;
        int index = ((Number) o2).intValue();
        i0.h_2 composer = (i0.h_2) o3;
        int changed = ((Number) o4).intValue();
        nd.i_2.f($this$items, "$this$items");
        // When bits 0xe are clear, they are filled with 4 or 2 depending on
        // composer.F($this$items).
        if ((changed & 0xe) == 0) {
            changed |= composer.F($this$items) ? 4 : 2;
        }
        // When bits 0x70 are clear, they are filled with 32 or 16 depending on composer.h(index).
        if ((changed & 0x70) == 0) {
            changed |= composer.h(index) ? 32 : 16;
        }
        // Skips only when the masked bits equal 146 (0x80 | 0x10 | 0x02), that is, the receiver
        // slot holds 2 and the index slot holds 16.
        if ((changed & 0x2db) == 146 && composer.r()) {
            composer.v();
        } else {
            // The index stays below models.size(), the item count ModelRowContent passes along
            // with this same list.
            Model model = (Model) this.models.get(index);
            // the selected item is drawn at normal scale, the others enlarged
            int targetValue = index == ModelScreen.getSelectedIndex(selectedIndex) ? 1 : 0;
            u.k_2 currentState = u.e_2.a(
                    targetValue != 0 ? 1.0F : 1.25F,
                    fe.l_2.z(1200, 0, null, 6),
                    composer,
                    48,
                    12
            );
            t0.h_2.a_2 companion = t0.h_2.a_2.D;
            // The float width is 60% of itemWidth, computed in double; for example, 200 gives 120.
            t0.h_2 component = b1_2.f(ae.g_2.I(companion, 12), (float) (this.itemWidth * 0.6));
            c0.e_2 shape = AppShapes.rounded;
            t0.h_2 iconColumnModifier =
                    i8.a_2.s(androidx.activity.k_2.N(component, 24, shape, k9.a_2.h(1291845632), 12),
                            AppColors.surface,
                            shape);

            composer.e(733328855);
            m1.z_2 measurePolicy = y.d_2.c(t0.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            g2.b_2 localDensity = (g2.b_2) composer.j(androidx.compose.ui.platform.v0_2.e_4);
            g2.j_2 localLayoutDirection = (g2.j_2) composer.j(androidx.compose.ui.platform.v0_2.k_3);
            n2_2 localViewConfiguration = (n2_2) composer.j(androidx.compose.ui.platform.v0_2.o_3);
            w_2$a constructor = o1.f_2.a_2.b_5;
            p0.a_2 composableLambdaInstance = d2.d_2.q(iconColumnModifier);


            if (!(composer.u() instanceof i0.d_2)) {
                oc.w_2.G();
                // Ends the branch even if G() returns, so nothing below runs for a mismatched
                // composer.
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
            ae.z_2.M(composer, localDensity, o1.f_2.a_2.d_4);
            ae.z_2.M(composer, localLayoutDirection, o1.f_2.a_2.f);
            androidx.activity.result.c_2.l(0, composableLambdaInstance,
                    e4.a_2.c(composer, localViewConfiguration, o1.f_2.a_2.g, composer),
                    composer, 2058660585, -2137368960);
            String url = model.getImgUrl();
            // The image scale is read from currentState, so it follows the 1.0F or 1.25F target
            // chosen above.
            t0.h_2 imageModifier = k9.a_2.M(b1_2.b(companion), ((Number) currentState.getValue()).floatValue());


            UrlImage.Content(imageModifier, url, null, null, composer, 0, 12);
            composer.D();
            composer.D();
            composer.E();
            composer.D();
            composer.D();
        }
        return ad.m_2.a;
    }

}
