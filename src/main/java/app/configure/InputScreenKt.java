package app.configure;

import android.content.Context;

import androidx.compose.ui.platform.b2_2;
import androidx.compose.ui.platform.l2_2;
import androidx.compose.ui.platform.n1_2;
import androidx.compose.ui.platform.n2_2;

import ads.RewardedAdListener;

import app.util.ExtensionKt;

import com.belnelio.viewModel.DataViewModel;

import app.components.AppButtonKt;
import app.components.ButtonType;
import app.components.DialogsKt;
import app.components.HeaderKt;
import app.components.ScreenSetupKt;

import i0.h_2$a_2$a;
import i0.j1_2;
import i0.y1_2;
import i0.z2_2;

import o1.f_2$a_2$a;
import o1.f_2$a_2$b;
import o1.f_2$a_2$c;
import o1.f_2$a_2$e;
import o1.w_2$a;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.AppTypography;

import u.e1_2;
import u.r1_2;

import v.a1_2;

import y.a_2$h;
import y.b1_2;
import y.y0_2;

public final class InputScreenKt {

    /**
     * Draws the bordered query field with a placeholder over it while it is empty. Input of 250 or
     * more characters never reaches onValueChange. The `changed` bits come per argument from the
     * caller: 0xe is text, 0x70 is modifier and 0x380 is onValueChange.
     */
    public static final void QueryTextField(String text, w0.w_2 modifier, md.l_2<? super String, ad.m_2> onValueChange, i0.h_2 parent, int changed) {
        int dirty = changed;
        i0.i_2 composer = parent.o(-1478930733);
        // When the caller left an argument's bits at zero, this pass fills them in itself. It sets
        // 4 or 2 for text, 32 or 16 for modifier and 256 or 128 for onValueChange, chosen by
        // composer.F on that argument.
        if ((changed & 0xe) == 0) {
            dirty = (composer.F(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.F(modifier) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (composer.F(onValueChange) ? 256 : 128) : dirty;
        // Java binds ^ looser than &, so this tests (flags & 0x2db) == 0x92. Bit 0 must be clear,
        // the low flag of each argument (2, 16, 128) set, and the other tested bits clear. For
        // example, flags 0x92 = 2 | 16 | 128 may take the skip branch, while 0x94 (text flagged 4)
        // never does.
        if ((flags & 0x2db ^ 0x92) == 0 && composer.r()) {
            composer.v();
        } else {
            n1_2.a(composer);
            t0.h_2.a_2 companion = t0.h_2.a_2.D;
            t0.h_2 fillWidth = b1_2.c(companion);
            c0.e_2 shape = AppShapes.rounded;
            t0.h_2 framed = i8.a_2.s(androidx.activity.k_2.N(fillWidth, 2, shape, y0.s_2.b(AppColors.accent, 0.8F), 12), AppColors.background, shape);
            float padding = 4;
            t0.h_2 boxModifier = ae.g_2.I(framed, padding);
            composer.e(733328855);
            m1.z_2 boxPolicy = y.d_2.c(t0.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            g2.b_2 density = (g2.b_2) composer.j(androidx.compose.ui.platform.v0_2.e_4);
            g2.j_2 layoutDirection = (g2.j_2) composer.j(androidx.compose.ui.platform.v0_2.k_3);
            n2_2 viewConfiguration = (n2_2) composer.j(androidx.compose.ui.platform.v0_2.o_3);
            o1.f_2.o.getClass();
            w_2$a nodeFactory = o1.f_2.a_2.b_5;
            p0.a_2 boxContent = d2.d_2.q(boxModifier);
            if (!(composer.a_5 instanceof i0.d_2)) {
                oc.w_2.G();
                throw null;
            }
            composer.q();
            if (composer.L) {
                composer.w(nodeFactory);
            } else {
                composer.y();
            }
            composer.x = false;
            ae.z_2.M(composer, boxPolicy, o1.f_2.a_2.e_4);
            ae.z_2.M(composer, density, o1.f_2.a_2.d_4);
            ae.z_2.M(composer, layoutDirection, o1.f_2.a_2.f);
            ac.b_2.c(0, boxContent, aa.a_2.e(composer, viewConfiguration, o1.f_2.a_2.g, composer), composer, 2058660585, -2137368960);

            // `modifier` goes into the inner field's chain, not the outer framed box. InputScreen
            // passes its remembered requester here, so it ends up on the text field itself.
            t0.h_2 fieldModifier = ae.g_2.J(b1_2.e(w0.y_2.a(b1_2.c(a1.c_2.d(companion, null, 3)), modifier), 180, 0.0F, 2), padding, 6);
            z1.s_2 fontStyle = AppTypography.input.a.d;
            long textColor = AppColors.textPrimary;
            long fontSize = k9.a_2.B(20);
            z1.p_2 fontFamily = AppFonts.family;
            z1.w_2 fontWeight = z1.w_2.I;
            u1.u_2 textStyle = new u1.u_2(textColor, fontSize, fontWeight, fontStyle, fontFamily, 0L, null, null, 0L, 262096);
            d0.r0_2 keyboardOptions = new d0.r0_2(3, 14);

            // The length-limiting wrapper is kept in the slot and rebuilt only when onValueChange
            // differs or the slot is still empty. A stable callback therefore keeps the same
            // wrapper across passes.
            composer.e(1157296644);
            boolean callbackChanged = composer.F(onValueChange);
            Object onTextChange = composer.c0();
            if (callbackChanged || onTextChange == i0.h_2.a_2.a) {
                // Passes on only text shorter than 250 characters
                final class LimitedTextChange extends nd.j_2 implements md.l_2 {
                    @Override
                    public final Object K(Object value) {
                        String newText = (String) value;
                        nd.i_2.f(newText, "it");
                        // The limit is strict: 249 characters pass and 250 do not. An edit that
                        // jumps past it, such as a paste turning 240 characters into 260, is
                        // dropped whole rather than cut. The field then keeps its previous text.
                        if (newText.length() < 250) {
                            onValueChange.K(newText);
                        }
                        return ad.m_2.a;
                    }

                    public LimitedTextChange() {
                        super(1);
                    }
                }
                onTextChange = new LimitedTextChange();
                composer.K0(onTextChange);
            }
            composer.S(false);

            d0.e_2.a(text, (md.l_2) onTextChange, fieldModifier, false, false, textStyle, keyboardOptions, null, false, 20, null, null, null, null, null, composer,
                    flags & 0xe | 0x30000000, 0, 32152);

            // The placeholder is visible only while the field is empty
            boolean isEmpty = text.isEmpty();
            e1_2 visibilityDefault = t.v_2.a_5;
            int offsetStable = g2.g_2.c;
            long enterOffset = r1_2.a();
            t.t0_2 enter = t.v_2.j(fe.l_2.x(400.0F, new g2.g_2(enterOffset), 1), t.n0_2.E).b(t.v_2.c(null, 3));
            long exitOffset = r1_2.a();
            u.n0_2 exitSpec = fe.l_2.x(400.0F, new g2.g_2(exitOffset), 1);
            t.q0_2 exitSlide = t.q0_2.E;
            t.m_2.e(isEmpty, null, enter, t.v_2.k(exitSpec, new t.r0_2(exitSlide)).b(t.v_2.d(null, 3)), null, InputScreenLambdas.placeholder, composer, 200064, 18);
            e4.a_2.d(composer, false, false, true, false);
            composer.S(false);
        }

        // The restart lambda reruns with changed | 1. Bit 0 lies inside the 0x2db mask tested
        // above, so a restarted pass never takes the skip branch.
        y1_2 scope = composer.V();
        if (scope != null) {
            final class RestartQueryTextField extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object composerArg, Object changedArg) {
                    i0.h_2 restartComposer = (i0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    InputScreenKt.QueryTextField(text, modifier, onValueChange, restartComposer, changed | 1);
                    return ad.m_2.a;
                }

                public RestartQueryTextField() {
                    super(2);
                }
            }
            scope.d = new RestartQueryTextField();
        }
    }

    /**
     * Prompt screen: a header with the token balance, then a card with the field, Clear and a
     * length counter, then the Execute button and the reward and error dialogs. Each piece of
     * state below is created only when its slot is empty, so it survives recomposition.
     */
    public static final void InputScreen(r3.u_2 navController, DataViewModel dataViewModel, i0.h_2 parent, int changed) {
        nd.i_2.f(navController, "navController");
        nd.i_2.f(dataViewModel, "dataViewModel");
        i0.i_2 composer = parent.o(-109841065);
        Integer zero = 0;
        ScreenSetupKt.ScreenSetup(composer, 0);

        Context context = (Context) composer.j(androidx.compose.ui.platform.c0_2.b_5);

        // Created once. The same instance is passed to QueryTextField as its modifier argument, so
        // the field keeps one requester for the life of the screen.
        composer.e(-492369756);
        Object focusRequesterSlot = composer.c0();
        h_2$a_2$a empty = i0.h_2.a_2.a;
        if (focusRequesterSlot == empty) {
            focusRequesterSlot = new w0.w_2();
            composer.K0(focusRequesterSlot);
        }
        composer.S(false);
        w0.w_2 focusRequester = (w0.w_2) focusRequesterSlot;
        w0.i_2 focusManager = (w0.i_2) composer.j(androidx.compose.ui.platform.v0_2.f_4);
        b2_2 keyboardController = n1_2.a(composer);

        composer.e(-492369756);
        Object showRewardDialogSlot = composer.c0();
        if (showRewardDialogSlot == empty) {
            showRewardDialogSlot = l2_2.M(Boolean.FALSE);
            composer.K0(showRewardDialogSlot);
        }
        composer.S(false);
        j1_2 showRewardDialog = (j1_2) showRewardDialogSlot;

        composer.e(-492369756);
        Object errorMessageSlot = composer.c0();
        if (errorMessageSlot == empty) {
            errorMessageSlot = l2_2.M("");
            composer.K0(errorMessageSlot);
        }
        composer.S(false);
        // An empty message keeps the error dialog closed. Any text placed here by the error path
        // opens it.
        j1_2 errorMessage = (j1_2) errorMessageSlot;

        composer.e(-492369756);
        Object querySlot = composer.c0();
        if (querySlot == empty) {
            querySlot = l2_2.M("");
            composer.K0(querySlot);
        }
        composer.S(false);
        j1_2 query = (j1_2) querySlot;

        composer.e(-492369756);
        Object loadingSlot = composer.c0();
        if (loadingSlot == empty) {
            loadingSlot = l2_2.M(Boolean.FALSE);
            composer.K0(loadingSlot);
        }
        composer.S(false);
        // submit sets this true before sending the request, and both its success and error paths
        // set it back to false. Execute ignores clicks while it is true.
        j1_2 loading = (j1_2) loadingSlot;

        // Starts loading an ad once when the user has no tokens left
        final class LoadRewardedAd extends nd.j_2 implements md.l_2 {
            @Override
            public final Object K(Object scopeArg) {
                nd.i_2.f((xd.z_2) scopeArg, "$this$OnStart");
                // The test is strictly below zero, so a balance of exactly 0 does not start an ad
                // load. submit uses the same < 0 test; keep the two in step or the dialog may open
                // without a preloaded ad.
                if (dataViewModel.getUser().getTotalToken() < 0) {
                    Context applicationContext = context.getApplicationContext();
                    nd.i_2.e(applicationContext, "context.applicationContext");
                    // l2_2.H is set before the request goes out. Later starts skip this block
                    // while H or G is true, so repeated screen starts do not send a second load.
                    if (!l2_2.H && !l2_2.G) {
                        l2_2.G = false;
                        l2_2.H = true;
                        String adUnitId = l2_2.E;
                        c7.e_2.a_2 requestBuilder = new c7.e_2.a_2();
                        t7.a_2.b(applicationContext, adUnitId, new c7.e_2(requestBuilder), new RewardedAdListener());
                    }
                }
                return ad.m_2.a;
            }

            public LoadRewardedAd() {
                super(1);
            }
        }
        ExtensionKt.OnStart(null, new LoadRewardedAd(), composer, 0, 1);

        ExecuteAction onExecute = new ExecuteAction(focusRequester, focusManager, keyboardController, dataViewModel, context, query,
                showRewardDialog, loading, navController, errorMessage);
        t0.h_2.a_2 modifier = t0.h_2.a_2.D;
        t0.h_2 fillSize = b1_2.b(modifier);
        int colorsStable = AppColors.$stable;
        long background = AppColors.background;
        t0.h_2 screenModifier = i8.a_2.t(fillSize, background);

        composer.e(733328855);
        t0.b_2 topStart = t0.a_2.a_3.a;
        m1.z_2 screenPolicy = y.d_2.c(topStart, false, composer);
        composer.e(-1323940314);
        z2_2 localDensity = androidx.compose.ui.platform.v0_2.e_4;
        g2.b_2 screenDensity = (g2.b_2) composer.j(localDensity);
        z2_2 localLayoutDirection = androidx.compose.ui.platform.v0_2.k_3;
        g2.j_2 screenLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        z2_2 localViewConfiguration = androidx.compose.ui.platform.v0_2.o_3;
        n2_2 screenViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        o1.f_2.o.getClass();
        w_2$a nodeFactory = o1.f_2.a_2.b_5;
        p0.a_2 screenContent = d2.d_2.q(screenModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        f_2$a_2$c setMeasurePolicy = o1.f_2.a_2.e_4;
        ae.z_2.M(composer, screenPolicy, setMeasurePolicy);
        f_2$a_2$a setDensity = o1.f_2.a_2.d_4;
        ae.z_2.M(composer, screenDensity, setDensity);
        f_2$a_2$b setLayoutDirection = o1.f_2.a_2.f;
        ae.z_2.M(composer, screenLayoutDirection, setLayoutDirection);
        f_2$a_2$e setViewConfiguration = o1.f_2.a_2.g;
        ae.z_2.M(composer, screenViewConfiguration, setViewConfiguration);
        composer.g();
        screenContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-2137368960);
        t0.h_2 backgroundImageModifier = i8.a_2.q(b1_2.b(modifier), 0.85F);
        m1.f_2$a_2$a crop = m1.f_2.a_2.a;
        a1_2.a(oc.w_2.L(com.belnelio.app.openai.R.drawable.img_bg_grad, composer), "", backgroundImageModifier, null, crop, 0.0F, null, composer, 25016,
                104);

        t0.h_2 columnModifier = b1_2.b(modifier);
        composer.e(-483455358);
        a_2$h top = y.a_2.c;
        t0.b_2.a_2 start = t0.a_2.a_3.l;
        m1.z_2 columnPolicy = y.l_2.a(top, start, composer);
        composer.e(-1323940314);
        g2.b_2 columnDensity = (g2.b_2) composer.j(localDensity);
        g2.j_2 columnLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        n2_2 columnViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        p0.a_2 columnContent = d2.d_2.q(columnModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, columnPolicy, setMeasurePolicy);
        ae.z_2.M(composer, columnDensity, setDensity);
        ae.z_2.M(composer, columnLayoutDirection, setLayoutDirection);
        ae.z_2.M(composer, columnViewConfiguration, setViewConfiguration);
        composer.g();
        columnContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-1163856341);
        a2.o_2 columnScope = a2.o_2.U;

        final class NavigateBack extends nd.j_2 implements md.a_2 {
            @Override
            public final Object A() {
                navController.k();
                return ad.m_2.a;
            }

            public NavigateBack() {
                super(0);
            }
        }
        // The balance is read during this composition pass, so it changes on screen only when the
        // screen recomposes.
        HeaderKt.Header("Input query", dataViewModel.getUser().getTotalToken(), new NavigateBack(), composer, 6);

        t0.h_2 contentModifier = ae.g_2.K(eb.g_2.o(b1_2.b(modifier)), AppDimens.screenPadding, 0.0F, 2);
        a_2$h spaceBetween = y.a_2.d;
        composer.e(-483455358);
        m1.z_2 contentPolicy = y.l_2.a(spaceBetween, start, composer);
        composer.e(-1323940314);
        g2.b_2 contentDensity = (g2.b_2) composer.j(localDensity);
        g2.j_2 contentLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        n2_2 contentViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        p0.a_2 contentContent = d2.d_2.q(contentModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, contentPolicy, setMeasurePolicy);
        ae.z_2.M(composer, contentDensity, setDensity);
        ae.z_2.M(composer, contentLayoutDirection, setLayoutDirection);
        ae.z_2.M(composer, contentViewConfiguration, setViewConfiguration);
        composer.g();
        contentContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-1163856341);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        t0.h_2 cardSize = b1_2.c(ae.g_2.L(modifier, 0.0F, 0.0F, 40, 7));
        c0.e_2 defaultShape = AppShapes.rounded;
        c0.e_2 cardShape = AppShapes.rounded;
        long accent = AppColors.accent;
        t0.h_2 bordered = androidx.activity.k_2.N(cardSize, 20, cardShape, y0.s_2.b(accent, 0.9F), 12);
        int cardColorsStable = AppColors.$stable;
        long cardBackground = y0.s_2.b(background, 0.75F);
        c0.e_2 backgroundShape = AppShapes.rounded;
        t0.h_2 cardModifier = ae.g_2.I(i8.a_2.s(bordered, cardBackground, cardShape), AppDimens.contentPadding);

        composer.e(733328855);
        m1.z_2 cardPolicy = y.d_2.c(topStart, false, composer);
        composer.e(-1323940314);
        g2.b_2 cardDensity = (g2.b_2) composer.j(localDensity);
        g2.j_2 cardLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        n2_2 cardViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        p0.a_2 cardContent = d2.d_2.q(cardModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, cardPolicy, setMeasurePolicy);
        ae.z_2.M(composer, cardDensity, setDensity);
        ae.z_2.M(composer, cardLayoutDirection, setLayoutDirection);
        ae.z_2.M(composer, cardViewConfiguration, setViewConfiguration);
        composer.g();
        cardContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-2137368960);

        t0.h_2 cardColumnModifier = b1_2.c(modifier);
        composer.e(-483455358);
        m1.z_2 cardColumnPolicy = y.l_2.a(top, start, composer);
        composer.e(-1323940314);
        g2.b_2 cardColumnDensity = (g2.b_2) composer.j(localDensity);
        g2.j_2 cardColumnLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        n2_2 cardColumnViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        p0.a_2 cardColumnContent = d2.d_2.q(cardColumnModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, cardColumnPolicy, setMeasurePolicy);
        ae.z_2.M(composer, cardColumnDensity, setDensity);
        ae.z_2.M(composer, cardColumnLayoutDirection, setLayoutDirection);
        ae.z_2.M(composer, cardColumnViewConfiguration, setViewConfiguration);
        composer.g();
        cardColumnContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-1163856341);

        String value = (String) query.getValue();
        composer.e(1157296644);
        boolean queryChanged = composer.F(query);
        Object onQueryChange = composer.c0();
        // Keyed on the query state holder, not its text. The same updater is reused while the
        // holder stays the same, even as the text changes.
        if (queryChanged || onQueryChange == empty) {
            final class UpdateQuery extends nd.j_2 implements md.l_2 {
                @Override
                public final Object K(Object newValue) {
                    String newText = (String) newValue;
                    nd.i_2.f(newText, "it");
                    query.setValue(newText);
                    return ad.m_2.a;
                }

                public UpdateQuery() {
                    super(1);
                }
            }
            onQueryChange = new UpdateQuery();
            composer.K0(onQueryChange);
        }
        composer.S(false);
        md.l_2 onValueChange = (md.l_2) onQueryChange;
        w0.w_2 defaultRequester = w0.w_2.b;
        // With 64 the modifier bits are preset, so QueryTextField does not run its own check on
        // that argument. 64 also lies inside its 0x2db mask, so this call never takes the skip
        // branch there.
        QueryTextField(value, focusRequester, onValueChange, composer, 64);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        t0.h_2 rowModifier = b1_2.c(modifier);
        t0.b_2.b_3 rowAlignment = t0.a_2.a_3.j;
        composer.e(693286680);
        m1.z_2 rowPolicy = y.v0_2.a(y.a_2.a, rowAlignment, composer);
        composer.e(-1323940314);
        g2.b_2 rowDensity = (g2.b_2) composer.j(localDensity);
        g2.j_2 rowLayoutDirection = (g2.j_2) composer.j(localLayoutDirection);
        n2_2 rowViewConfiguration = (n2_2) composer.j(localViewConfiguration);
        p0.a_2 rowContent = d2.d_2.q(rowModifier);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, rowPolicy, setMeasurePolicy);
        ae.z_2.M(composer, rowDensity, setDensity);
        ae.z_2.M(composer, rowLayoutDirection, setLayoutDirection);
        ae.z_2.M(composer, rowViewConfiguration, setViewConfiguration);
        composer.g();
        rowContent.I(new i0.l2_2<>(composer), composer, zero);
        composer.e(2058660585);
        composer.e(-678309503);
        y0_2 rowScope = y0_2.a;
        int rowColorsStable = AppColors.$stable;
        u1.u_2 bodyStyle = AppTypography.body;
        u1.u_2 labelStyle = AppTypography.label;
        long buttonBackground = AppColors.buttonBackground;
        c0.e_2 clearShape = AppShapes.rounded;
        t0.h_2 clearBackground = i8.a_2.s(modifier, buttonBackground, cardShape);
        c0.e_2 clipShape = AppShapes.rounded;
        t0.h_2 clearClip = d2.d_2.j(clearBackground, cardShape);

        composer.e(1157296644);
        boolean clearChanged = composer.F(query);
        Object onClear = composer.c0();
        if (clearChanged || onClear == empty) {
            final class ClearQuery extends nd.j_2 implements md.a_2 {
                @Override
                public final Object A() {
                    query.setValue("");
                    return ad.m_2.a;
                }

                public ClearQuery() {
                    super(0);
                }
            }
            onClear = new ClearQuery();
            composer.K0(onClear);
        }
        composer.S(false);
        f0.a1_2.c("Clear", ae.g_2.J(v.j_2.d(clearClip, (md.a_2) onClear), 16, 4), accent, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, null, labelStyle, composer, 6, 0, 32760);

        ExtensionKt.HorizontalSpacer(rowScope, 8.0F, composer, 54);

        // For example, "hello" shows "5/250". Since QueryTextField rejects 250 or more characters,
        // the counter stops at 249/250.
        String counter = ((String) query.getValue()).length() + "/250";
        u1.u_2 captionStyle = AppTypography.caption;
        f0.a1_2.c(counter, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, captionStyle, composer, 0, 0, 32762);

        i8.a_2.o(g.a_2.k(b1_2.c(modifier)), composer);

        ButtonType primary = ButtonType.PRIMARY;
        // Read once for the button's loading look; the click guard below reads the state again
        // itself.
        boolean isLoading = (Boolean) loading.getValue();
        composer.e(511388516);
        boolean loadingChanged = composer.F(loading);
        boolean executeChanged = loadingChanged | composer.F(onExecute);
        Object onExecuteClick = composer.c0();
        if (executeChanged || onExecuteClick == empty) {
            // Ignores clicks while a request is running
            final class ExecuteIfIdle extends nd.j_2 implements md.a_2 {
                @Override
                public final Object A() {
                    // This reads loading at click time, not the isLoading captured above. After
                    // submit sets it true, a second tap before the next recomposition is still
                    // dropped.
                    if (!(Boolean) loading.getValue()) {
                        ((md.a_2) onExecute).A();
                    }
                    return ad.m_2.a;
                }

                public ExecuteIfIdle() {
                    super(0);
                }
            }
            onExecuteClick = new ExecuteIfIdle();
            composer.K0(onExecuteClick);
        }
        composer.S(false);
        AppButtonKt.AppButton(modifier, isLoading, "Execute", primary, (md.a_2) onExecuteClick, composer, 3462, 0);

        e4.a_2.d(composer, false, false, true, false);
        e4.a_2.d(composer, false, false, false, true);
        e4.a_2.d(composer, false, false, false, false);
        e4.a_2.d(composer, true, false, false, false);
        e4.a_2.d(composer, false, true, false, false);
        e4.a_2.d(composer, false, false, true, false);
        e4.a_2.d(composer, false, false, false, true);

        composer.S(false);
        composer.S(false);

        final class RewardDialogContent extends nd.j_2 implements md.q {
            @Override
            public final Object I(Object scopeArg, Object composerArg, Object changedArg) {
                y.f_2 dialogScope = (y.f_2) scopeArg;
                i0.h_2 dialogComposer = (i0.h_2) composerArg;
                int dialogChanged = ((Number) changedArg).intValue();
                nd.i_2.f(dialogScope, "$this$BaseAppDialog");
                // This tests dialogChanged & 0x51 == 0x10: bit 4 must be set and bits 0 and 6
                // clear. For example, 0x10 may skip, while 0x11 always redraws the dialog body.
                if ((dialogChanged & 0x51 ^ 0x10) == 0 && dialogComposer.r()) {
                    dialogComposer.v();
                } else {
                    DataViewModel model = dataViewModel;
                    InputScreenKt.RewardDialog(model, new ConsentResultHandler(model, showRewardDialog), dialogComposer, 8);
                }
                return ad.m_2.a;
            }

            public RewardDialogContent() {
                super(3);
            }
        }
        // Only showRewardDialog opens this dialog. submit sets it when the balance is below zero
        // instead of sending the prompt.
        DialogsKt.BaseAppDialog(isRewardDialogShown(showRewardDialog), fe.l_2.e(composer, -819888842, new RewardDialogContent()), composer, 48);

        // hasError is recomputed from errorMessage on every pass, so the dialog follows the
        // message alone.
        boolean hasError = !vd.k_2.B0((String) errorMessage.getValue());
        String message = (String) errorMessage.getValue();
        composer.e(1157296644);
        boolean errorChanged = composer.F(errorMessage);
        Object onDismissError = composer.c0();
        if (errorChanged || onDismissError == empty) {
            final class DismissError extends nd.j_2 implements md.a_2 {
                @Override
                public final Object A() {
                    // Resetting to empty closes the dialog on the next pass and clears the old
                    // text before the next error.
                    errorMessage.setValue("");
                    return ad.m_2.a;
                }

                public DismissError() {
                    super(0);
                }
            }
            onDismissError = new DismissError();
            composer.K0(onDismissError);
        }
        composer.S(false);
        DialogsKt.ErrorDialog(hasError, "Oops! Something went wrong", com.belnelio.app.openai.R.drawable.img_bot_think, message, "TRY AGAIN",
                null, false, 0, (md.a_2) onDismissError, composer, 24624, 224);

        // Same restart pattern as QueryTextField: the rerun carries changed | 1.
        y1_2 scope = composer.V();
        if (scope != null) {
            final class RestartInputScreen extends nd.j_2 implements md.p_2 {
                @Override
                public final Object g0(Object composerArg, Object changedArg) {
                    i0.h_2 restartComposer = (i0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    InputScreenKt.InputScreen(navController, dataViewModel, restartComposer, changed | 1);
                    return ad.m_2.a;
                }

                public RestartInputScreen() {
                    super(2);
                }
            }
            scope.d = new RestartInputScreen();
        }
    }

    /**
     * Offer shown when tokens run out. It shows a countdown line, the reward amount from the model
     * and a Cancel button. onResult goes both to the launch effect and to Cancel.
     */
    public static final void RewardDialog(DataViewModel model, md.l_2 onResult, i0.h_2 parent, int changed) {
        i0.i_2 composer = parent.o(-1797023427);

        composer.e(-492369756);
        Object countdownSlot = composer.c0();
        h_2$a_2$a empty = i0.h_2.a_2.a;
        if (countdownSlot == empty) {
            // Starts at 6 and is created only once, so recomposition does not reset it.
            // RewardDialogEffect gets this same state, and setCountdown writes to it.
            countdownSlot = l2_2.M(6);
            composer.K0(countdownSlot);
        }
        composer.S(false);
        j1_2 countdown = (j1_2) countdownSlot;
        Context context = (Context) composer.j(androidx.compose.ui.platform.c0_2.b_5);

        ExtensionKt.OnLaunch(null, new RewardDialogEffect(model, context, onResult, countdown, null), composer, 0, 1);

        t0.b_2.a_2 centerAlignment = t0.a_2.a_3.m;
        composer.e(-483455358);
        t0.h_2.a_2 companion = t0.h_2.a_2.D;
        m1.z_2 columnPolicy = y.l_2.a(y.a_2.c, centerAlignment, composer);
        composer.e(-1323940314);
        g2.b_2 density = (g2.b_2) composer.j(androidx.compose.ui.platform.v0_2.e_4);
        g2.j_2 layoutDirection = (g2.j_2) composer.j(androidx.compose.ui.platform.v0_2.k_3);
        n2_2 viewConfiguration = (n2_2) composer.j(androidx.compose.ui.platform.v0_2.o_3);
        o1.f_2.o.getClass();
        w_2$a nodeFactory = o1.f_2.a_2.b_5;
        p0.a_2 columnContent = d2.d_2.q(companion);
        if (!(composer.a_5 instanceof i0.d_2)) {
            oc.w_2.G();
            throw null;
        }
        composer.q();
        if (composer.L) {
            composer.w(nodeFactory);
        } else {
            composer.y();
        }
        composer.x = false;
        ae.z_2.M(composer, columnPolicy, o1.f_2.a_2.e_4);
        ae.z_2.M(composer, density, o1.f_2.a_2.d_4);
        ae.z_2.M(composer, layoutDirection, o1.f_2.a_2.f);
        ac.b_2.c(0, columnContent, aa.a_2.e(composer, viewConfiguration, o1.f_2.a_2.g, composer), composer, 2058660585, -1163856341);
        a2.o_2 columnScope = a2.o_2.U;

        t0.h_2 imageModifier = b1_2.h(b1_2.c(companion));
        a1_2.a(oc.w_2.L(com.belnelio.app.openai.R.drawable.img_bot_clock, composer), null, imageModifier, null, m1.f_2.a_2.c, 0.0F, null,
                composer, 25016, 104);

        ExtensionKt.VerticalSpacer(columnScope, AppDimens.imageSpacing, composer, 6);

        t0.h_2 fillWidth = b1_2.c(companion);
        float textPadding = AppDimens.textPadding;
        t0.h_2 titleModifier = ae.g_2.K(fillWidth, textPadding, 0.0F, 2);
        u1.u_2 titleStyle = AppTypography.title;
        long textColor;
        f0.a1_2.c("\ud83e\udd7a You've already used all your FREE tokens", titleModifier, textColor = AppColors.textPrimary, 0L, null, null, null, 0L,
                null, new f2.g_2(3), 0L, 0, false, 0, null, titleStyle, composer, 54, 0, 32248);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        // The reward amount is read from the model on each pass.
        String offer = "\ud83d\ude09 No worries. Just watch a video ad to get " + model.getRewardAmount() + " FREE tokens to play.";
        t0.h_2 offerModifier = ae.g_2.K(b1_2.c(companion), textPadding, 0.0F, 2);
        u1.u_2 labelStyle = AppTypography.label;
        f0.a1_2.c(offer, offerModifier, AppColors.textSecondary, 0L, null, null, null, 0L, null, new f2.g_2(3), 0L, 0, false, 0, null, labelStyle, composer, 48,
                0, 32248);

        ExtensionKt.VerticalSpacer(columnScope, 24.0F, composer, 54);

        // Shows the current countdown value. For example, 6 renders "Showing AD in 6 seconds...".
        f0.a1_2.c("Showing AD in " + ((Number) countdown.getValue()).intValue() + " seconds...", null, textColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, null, AppTypography.caption, composer, 0, 0, 32762);

        ExtensionKt.VerticalSpacer(columnScope, 12.0F, composer, 54);

        ButtonType secondary = ButtonType.SECONDARY;
        composer.e(1157296644);
        boolean resultChanged = composer.F(onResult);
        Object onCancel = composer.c0();
        // The Cancel action is rebuilt only when onResult changes.
        if (resultChanged || onCancel == empty) {
            onCancel = new DismissAction2(onResult);
            composer.K0(onCancel);
        }
        composer.S(false);
        AppButtonKt.AppButton(companion, false, "Cancel", secondary, (md.a_2) onCancel, composer, 3462, 2);

        e4.a_2.d(composer, false, false, true, false);
        composer.S(false);

        y1_2 scope = composer.V();
        if (scope != null) {
            scope.d = new WelcomeScreenUpdater(model, onResult, changed);
        }
    }

    /**
     * The state must hold a non-null Boolean; a null value throws NullPointerException on
     * unboxing.
     */
    public static final boolean isRewardDialogShown(j1_2<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * seconds is boxed to an Integer. The countdown text reads it back through Number.intValue.
     */
    public static final void setCountdown(j1_2 state, int seconds) {
        state.setValue(seconds);
    }
}
