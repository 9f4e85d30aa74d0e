package app.configure;

import android.os.Build;

import androidx.compose.ui.platform.n2_2;

import com.belnelio.viewModel.DataViewModel;

import app.components.AppButtonKt;
import app.components.ButtonStyle;
import app.components.ScreenSetupKt;

import app.util.ExtensionKt;

import i0.l2_2;
import i0.y1_2;
import i0.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import app.theme.ColorKt;
import app.theme.TypeKt;

import v.a1_2;

import y.b1_2;

public final class WelcomeScreenKt {

    /**
     * Draws a full-size box holding a column with the image, device name, greeting, tagline and
     * Explore button. The animation is emitted last, after the column.
     */
    public static final void WelcomeScreen(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        i0.i_2 screen = composer.o(2072719374);
        Integer zero = 0;
        // Screen setup runs before any node is emitted.
        ScreenSetupKt.ScreenSetup(screen, 0);
        l5.p_2 lottieComposition = a1.c_2.o(new l5.q.e_2(com.belnelio.app.openai.R.raw.lottie_welcome), screen);
        // Only a userType exactly equal to "new" shows "Welcome". Any other value, including null,
        // shows "Welcome back".
        String greeting = Intrinsics.areEqual(dataViewModel.getSession().getUserType(), "new") ? "\ud83d\udc4b Welcome" : "\ud83d\udc4b Welcome back";
        t0.h_2.a_2 modifier = t0.h_2.a_2.D;
        t0.h_2 rootModifier = i8.a_2.t(b1_2.b(modifier), ColorKt.background);

        // Outer box holding the content column and the animation.
        screen.e(733328855);
        m1.z_2 boxPolicy = y.d_2.c(t0.a_2.a_3.a, false, screen);
        screen.e(-1323940314);
        z2_2 densityLocal = androidx.compose.ui.platform.v0_2.e_4;
        g2.b_2 density = (g2.b_2) screen.j(densityLocal);
        z2_2 layoutDirectionLocal = androidx.compose.ui.platform.v0_2.k_3;
        g2.j_2 layoutDirection = (g2.j_2) screen.j(layoutDirectionLocal);
        z2_2 viewConfigurationLocal = androidx.compose.ui.platform.v0_2.o_3;
        n2_2 viewConfiguration = (n2_2) screen.j(viewConfigurationLocal);
        w_2$a nodeFactory = o1.f_2.a_2.b_5;
        p0.a_2 boxContent = d2.d_2.q(rootModifier);
        // A node can be inserted only when screen.a_5 is an i0.d_2. Otherwise oc.w_2.G() runs, and
        // throw null raises a NullPointerException if it returns.
        if (!(screen.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        screen.q();
        if (screen.L) {
            screen.w(nodeFactory);
        } else {
            screen.y();
        }

        screen.x = false;
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        // Measure policy, density, layout direction and view configuration are all set on the node
        // before its content lambda runs.
        ae.z_2.M(screen, boxPolicy, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        ae.z_2.M(screen, density, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        ae.z_2.M(screen, layoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        ae.z_2.M(screen, viewConfiguration, setViewConfiguration);
        screen.g();
        boxContent.I(new l2_2<>(screen), screen, zero);
        screen.e(2058660585);
        screen.e(-2137368960);

        // Centered column with the image, texts and button.
        t0.h_2 columnModifier = b1_2.b(modifier);
        t0.b_2.a_2 horizontalAlignment = t0.a_2.a_3.m;
        var verticalArrangement = y.a_2.d;
        screen.e(-483455358);
        m1.z_2 columnPolicy = y.l_2.a(verticalArrangement, horizontalAlignment, screen);
        screen.e(-1323940314);
        g2.b_2 columnDensity = (g2.b_2) screen.j(densityLocal);
        g2.j_2 columnLayoutDirection = (g2.j_2) screen.j(layoutDirectionLocal);
        n2_2 columnViewConfiguration = (n2_2) screen.j(viewConfigurationLocal);
        p0.a_2 columnContent = d2.d_2.q(columnModifier);
        if (!(screen.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        screen.q();
        if (screen.L) {
            screen.w(nodeFactory);
        } else {
            screen.y();
        }

        screen.x = false;
        ae.z_2.M(screen, columnPolicy, setMeasurePolicy);
        ae.z_2.M(screen, columnDensity, setDensity);
        ae.z_2.M(screen, columnLayoutDirection, setLayoutDirection);
        ae.z_2.M(screen, columnViewConfiguration, setViewConfiguration);
        screen.g();
        columnContent.I(new l2_2<>(screen), screen, zero);
        screen.e(2058660585);
        screen.e(-1163856341);
        a2.o_2 spacing = a2.o_2.U;
        t0.h_2 imageModifier = b1_2.c(modifier);
        a1_2.a(oc.w_2.L(com.belnelio.app.openai.R.drawable.img_bot_flower, screen), null, imageModifier, null, m1.f_2.a_2.c, 0.0F, null, screen, 25016, 104);
        // Built as manufacturer, a space, then model. For example, "acme" and "X1" give "acme X1".
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        u1.u_2 captionStyle = TypeKt.caption;
        long secondaryColor;
        // secondaryColor is assigned inline here and reused for the tagline text below.
        f0.a1_2.c(deviceName, null, secondaryColor = ColorKt.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, captionStyle, screen, 0, 0, 32762);
        // Spacers of 8, 12 and 40 follow the caption, the title and the tagline.
        ExtensionKt.horizontalPadding(spacing, 8.0F, screen, 54);
        u1.u_2 titleStyle = TypeKt.title;
        f0.a1_2.c(greeting, null, ColorKt.textPrimary, 0L, null, null, null, 0L, null, new f2.g_2(3), 0L, 0, false, 0, null, titleStyle, screen, 0, 0, 32250);
        ExtensionKt.horizontalPadding(spacing, 12.0F, screen, 54);
        u1.u_2 bodyStyle = TypeKt.body;
        f0.a1_2.c("// CHAT GPT //\nYour personal language assistant", null, secondaryColor, 0L, null, null, null, 0L, null, new f2.g_2(3), 0L, 0, false, 0, null, bodyStyle, screen, 6, 0, 32250);
        ExtensionKt.horizontalPadding(spacing, 40.0F, screen, 54);

        // Sends the user to model setup until a model is configured, otherwise to the credit claim.
        final class OnExploreClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                r3.u_2 target;
                String route;
                // The models list is read on each click rather than at composition, so a model
                // added after drawing changes the route.
                if (dataViewModel.models.isEmpty()) {
                    target = navController;
                    route = "configure_model_screen";
                } else {
                    target = navController;
                    route = "credit_claim_screen";
                }
                r3.i_2.j(target, route, null, 6);
                return Unit.INSTANCE;
            }

            public OnExploreClick() {
                super(0);
            }
        }
        AppButtonKt.AppButton(modifier, false, "Explore", ButtonStyle.SECONDARY, new OnExploreClick(), screen, 3462, 2);
        e4.a_2.d(screen, false, false, true, false);
        e4.a_2.d(screen, false, false, false, true);
        screen.S(false);
        screen.S(false);
        y.b_2 animationModifier = new y.b_2(false);
        t0.b_2 contentAlignment = t0.a_2.a_3.d;
        m1.f_2$a_2$a contentScale = m1.f_2.a_2.a;
        ae.z_2.h((h5.c_2) lottieComposition.getValue(), animationModifier, false, false, null, 0.0F, 1, false, false, false, 0, false, null, contentAlignment, contentScale, false, screen, 1575992, 27648, 40884);
        y1_2 scope = screen.V();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    i0.h_2 restartComposer = (i0.h_2) o;
                    ((Number) o1).intValue();
                    // Restarts with bit 0 of changed set and the same controller and model.
                    WelcomeScreenKt.WelcomeScreen(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            scope.d = new RestartScreen();
        }
    }

}
