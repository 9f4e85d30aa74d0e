package app.configure;

import androidx.compose.ui.platform.l2_2;
import androidx.compose.ui.platform.n2_2;

import com.belnelio.app.openai.R;
import com.belnelio.data.Bonus;
import com.belnelio.viewModel.DataViewModel;

import app.components.ResultDialog;
import app.components.SystemBars;

import i0.h_2$a_2$a;
import i0.j1_2;
import i0.y1_2;

import l8.nx1;

import o1.w_2$a;

import app.theme.Colors;

import app.util.ComposeUtils;

import y.b1_2;

/**
 * Screen for claiming the first bonus, with one result dialog for success and another for errors.
 */
public final class CreditClaimScreenKt {
    /**
     * i10 carries the change flags; the restart lambda at the end calls back with bit 0 set.
     */
    public static final void showCreditClaimScreen(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 composer, int i10) {
        nd.i_2.f(navController, "navController");
        nd.i_2.f(dataViewModel, "dataViewModel");
        i0.i_2 startRestartGroup = composer.o(673882472);
        SystemBars.apply(startRestartGroup, 0);
        startRestartGroup.e(773894976);
        startRestartGroup.e(-492369756);
        Object rememberedValue = startRestartGroup.c0();
        h_2$a_2$a obj = i0.h_2.a_2.a;
        // Each remembered value below is built only while its slot still holds the empty marker
        // obj. After that, later recompositions reuse the stored value.
        if (rememberedValue == obj) {
            ce.d_2 contextScope = i0.u0_2.g(startRestartGroup);
            i0.l0_2 compositionScopedCoroutineScopeCanceller = new i0.l0_2(contextScope);
            startRestartGroup.K0(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        startRestartGroup.S(false);
        // The scope is remembered once, so every claim click launches in the same scope.
        xd.z_2 coroutineScope = ((i0.l0_2) rememberedValue).D;
        startRestartGroup.S(false);
        startRestartGroup.e(-492369756);
        Object rememberedValue2 = startRestartGroup.c0();
        if (rememberedValue2 == obj) {
            // This flag controls whether the success dialog shows. It starts false and the launch
            // effect below sets it to true.
            rememberedValue2 = l2_2.M(Boolean.FALSE);
            startRestartGroup.K0(rememberedValue2);
        }
        startRestartGroup.S(false);
        j1_2 mutableState = (j1_2) rememberedValue2;
        startRestartGroup.e(-492369756);
        Object rememberedValue3 = startRestartGroup.c0();
        if (rememberedValue3 == obj) {
            // Loading flag shared by the claim coroutine and the success dialog.
            rememberedValue3 = l2_2.M(Boolean.FALSE);
            startRestartGroup.K0(rememberedValue3);
        }
        startRestartGroup.S(false);
        j1_2 mutableState2 = (j1_2) rememberedValue3;
        startRestartGroup.e(-492369756);
        Object rememberedValue4 = startRestartGroup.c0();
        if (rememberedValue4 == obj) {
            // Error text state; its content decides whether the error dialog shows.
            rememberedValue4 = l2_2.M("");
            startRestartGroup.K0(rememberedValue4);
        }
        startRestartGroup.S(false);
        j1_2 mutableState3 = (j1_2) rememberedValue4;
        startRestartGroup.e(-492369756);
        Object rememberedValue5 = startRestartGroup.c0();
        if (rememberedValue5 == obj) {
            // The bonus is taken from dataViewModel.bonuses only on first composition, so later
            // changes to that list do not reach this screen.
            rememberedValue5 = (Bonus) bd.p_2.X(dataViewModel.bonuses);
            startRestartGroup.K0(rememberedValue5);
        }
        startRestartGroup.S(false);
        Bonus bonus = (Bonus) rememberedValue5;
        startRestartGroup.e(-492369756);
        Object rememberedValue6 = startRestartGroup.c0();
        if (rememberedValue6 == obj) {
            // Success button label, starting as "CLAIM NOW"; it is handed to the claim flow as its
            // display text state.
            rememberedValue6 = l2_2.M("CLAIM NOW");
            startRestartGroup.K0(rememberedValue6);
        }
        startRestartGroup.S(false);
        j1_2 mutableState4 = (j1_2) rememberedValue6;
        // Each click launches a new ClaimBonusCoroutine in the remembered scope with the same
        // bonus and states.
        final class OnClaimClick extends nd.j_2 implements md.a_2 {
            @Override
            public final Object A() {
                xd.z_2 scope = coroutineScope;
                oc.w_2.J(scope, null, 0, new ClaimBonusCoroutine(dataViewModel, bonus, mutableState2, scope, navController, mutableState4, mutableState3, null), 3);
                return ad.m_2.a;
            }

            public OnClaimClick() {
                super(0);
            }
        }
        OnClaimClick function0 = new OnClaimClick();
        t0.h_2 modifier = i8.a_2.t(b1_2.b(t0.h_2.a_2.D), Colors.screenBackground);
        startRestartGroup.e(733328855);
        m1.z_2 measurePolicy = y.d_2.c(t0.a_2.a_3.a, false, startRestartGroup);
        startRestartGroup.e(-1323940314);
        g2.b_2 density = (g2.b_2) startRestartGroup.j(androidx.compose.ui.platform.v0_2.e_4);
        g2.j_2 layoutDirection = (g2.j_2) startRestartGroup.j(androidx.compose.ui.platform.v0_2.k_3);
        n2_2 viewConfiguration = (n2_2) startRestartGroup.j(androidx.compose.ui.platform.v0_2.o_3);
        o1.f_2.o.getClass();
        w_2$a constructor = o1.f_2.a_2.b_5;
        p0.a_2 modifierMaterializerOf = d2.d_2.q(modifier);
        if (!(startRestartGroup.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        startRestartGroup.q();
        if (startRestartGroup.L) {
            startRestartGroup.w(constructor);
        } else {
            startRestartGroup.y();
        }
        startRestartGroup.x = false;
        ae.z_2.M(startRestartGroup, measurePolicy, o1.f_2.a_2.e_4);
        ae.z_2.M(startRestartGroup, density, o1.f_2.a_2.d_4);
        ae.z_2.M(startRestartGroup, layoutDirection, o1.f_2.a_2.f);
        ac.b_2.c(0, modifierMaterializerOf, aa.a_2.e(startRestartGroup, viewConfiguration, o1.f_2.a_2.g, startRestartGroup), startRestartGroup, 2058660585, -2137368960);
        e4.a_2.d(startRestartGroup, false, false, true, false);
        startRestartGroup.S(false);
        boolean booleanValue = (Boolean) mutableState.getValue();
        String title = bonus.getTitle();
        boolean booleanValue1 = (Boolean) mutableState2.getValue();
        String value = (String) mutableState4.getValue();
        startRestartGroup.e(1157296644);
        // This cached wrapper only delegates to function0, and it is rebuilt when function0
        // changes.
        boolean changed = startRestartGroup.F(function0);
        Object rememberedValue7 = startRestartGroup.c0();
        if (changed || rememberedValue7 == obj) {
            final class ClaimClickWrapper extends nd.j_2 implements md.a_2 {
                @Override
                public final Object A() {
                    ((md.a_2) function0).A();
                    return ad.m_2.a;
                }

                public ClaimClickWrapper() {
                    super(0);
                }
            }
            rememberedValue7 = new ClaimClickWrapper();
            startRestartGroup.K0(rememberedValue7);
        }
        startRestartGroup.S(false);
        ResultDialog.show(booleanValue, "Hurrah!🥳\nYou got some FREE TOKENS",
                R.drawable.img_bot_coins, title, value, null, booleanValue1,
                R.raw.lottie_star_fall, (md.a_2) rememberedValue7, startRestartGroup, 48, 32);
        // The error dialog's visibility follows the error text in mutableState3. RetryClick resets
        // that text to "" before claiming again.
        boolean z4 = !vd.k_2.B0((String) mutableState3.getValue());
        String str = (String) mutableState3.getValue();
        startRestartGroup.e(511388516);
        boolean changed2 = startRestartGroup.F(mutableState3) | startRestartGroup.F(function0);
        Object rememberedValue8 = startRestartGroup.c0();
        if (changed2 || rememberedValue8 == obj) {
            // Clears the error and claims again.
            final class RetryClick extends nd.j_2 implements md.a_2 {
                @Override
                public final Object A() {
                    mutableState3.setValue("");
                    ((md.a_2) function0).A();
                    return ad.m_2.a;
                }

                public RetryClick() {
                    super(0);
                }
            }
            rememberedValue8 = new RetryClick();
            startRestartGroup.K0(rememberedValue8);
        }
        startRestartGroup.S(false);
        // The retry dialog passes 0 where the success dialog passes its animation resource, and it
        // uses a fixed "TRY AGAIN" label.
        ResultDialog.show(z4, "Oops! Something went wrong", R.drawable.img_bot_think, str, "TRY AGAIN",
                null, false, 0, (md.a_2) rememberedValue8, startRestartGroup, 24624, 224);
        startRestartGroup.e(1157296644);
        boolean changed3 = startRestartGroup.F(mutableState);
        Object rememberedValue9 = startRestartGroup.c0();
        if (changed3 || rememberedValue9 == obj) {
            // Shows the reward dialog once the screen is composed.
            @gd.e_2(c = "com.belnelio.ui.screen.CreditClaimScreenKt$CreditClaimScreen$4$1", f = "CreditClaimScreen.kt", l = {}, m = "invokeSuspend")
            final class ClaimCompletionEffect extends gd.i_2 implements md.l_2 {
                @Override
                public final Object K(Object obj2) {
                    ed.d_2 continuation = (ed.d_2) obj2;
                    return new ClaimCompletionEffect(continuation).j(ad.m_2.a);
                }

                @Override
                public final Object j(Object obj2) {
                    nx1.j(obj2);
                    mutableState.setValue(Boolean.TRUE);
                    return ad.m_2.a;
                }

                public ClaimCompletionEffect(ed.d_2<? super ClaimCompletionEffect> continuation) {
                    super(1, (ed.d_2) continuation);
                }
            }
            rememberedValue9 = new ClaimCompletionEffect(null);
            startRestartGroup.K0(rememberedValue9);
        }
        startRestartGroup.S(false);
        ComposeUtils.launchOnce(null, (md.l_2) rememberedValue9, startRestartGroup, 0, 1);
        // When a restart scope exists, it re-invokes this screen with the same controller and view
        // model and with bit 0 of the flags set, e.g. 0 becomes 1.
        y1_2 endRestartGroup = startRestartGroup.V();
        if (endRestartGroup != null) {
            final class RestartScreen extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object obj2, Object obj3) {
                    i0.h_2 composer2 = (i0.h_2) obj2;
                    ((Number) obj3).intValue();
                    CreditClaimScreenKt.showCreditClaimScreen(navController, dataViewModel, composer2, i10 | 1);
                    return ad.m_2.a;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            endRestartGroup.d = new RestartScreen();
        }
    }
}
