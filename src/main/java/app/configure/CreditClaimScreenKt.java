package app.configure;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavHostController;

import com.belnelio.app.openai.R;
import com.belnelio.data.Bonus;
import com.belnelio.viewModel.DataViewModel;

import app.components.DialogsKt;
import app.components.ScreenSetupKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.theme.AppColors;

import app.util.ComposeBridge;
import app.util.ExtensionKt;

/**
 * Screen for claiming the first bonus, with one result dialog for success and another for errors.
 */
public final class CreditClaimScreenKt {
    /**
     * i10 carries the change flags; the restart lambda at the end calls back with bit 0 set.
     */
    public static final void showCreditClaimScreen(NavHostController navController, DataViewModel dataViewModel, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        Composer startRestartGroup = composer.startRestartGroup(673882472);
        ScreenSetupKt.ScreenSetup(startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(773894976);
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.rememberedValue();
        Object obj = Composer.Companion.getEmpty();
        // Each remembered value below is built only while its slot still holds the empty marker
        // obj. After that, later recompositions reuse the stored value.
        if (rememberedValue == obj) {
            CoroutineScope contextScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, startRestartGroup);
            CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(contextScope);
            startRestartGroup.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        startRestartGroup.endReplaceableGroup();
        // The scope is remembered once, so every claim click launches in the same scope.
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (rememberedValue2 == obj) {
            // This flag controls whether the success dialog shows. It starts false and the launch
            // effect below sets it to true.
            rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState mutableState = (MutableState) rememberedValue2;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue3 = startRestartGroup.rememberedValue();
        if (rememberedValue3 == obj) {
            // Loading flag shared by the claim coroutine and the success dialog.
            rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState mutableState2 = (MutableState) rememberedValue3;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue4 = startRestartGroup.rememberedValue();
        if (rememberedValue4 == obj) {
            // Error text state; its content decides whether the error dialog shows.
            rememberedValue4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue4);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState mutableState3 = (MutableState) rememberedValue4;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue5 = startRestartGroup.rememberedValue();
        if (rememberedValue5 == obj) {
            // The bonus is taken from dataViewModel.bonuses only on first composition, so later
            // changes to that list do not reach this screen.
            rememberedValue5 = (Bonus) CollectionsKt.first(dataViewModel.bonuses);
            startRestartGroup.updateRememberedValue(rememberedValue5);
        }
        startRestartGroup.endReplaceableGroup();
        Bonus bonus = (Bonus) rememberedValue5;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue6 = startRestartGroup.rememberedValue();
        if (rememberedValue6 == obj) {
            // Success button label, starting as "CLAIM NOW"; it is handed to the claim flow as its
            // display text state.
            rememberedValue6 = SnapshotStateKt.mutableStateOf("CLAIM NOW", SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(rememberedValue6);
        }
        startRestartGroup.endReplaceableGroup();
        MutableState mutableState4 = (MutableState) rememberedValue6;
        // Each click launches a new ClaimBonusCoroutine in the remembered scope with the same
        // bonus and states.
        final class OnClaimClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                CoroutineScope scope = coroutineScope;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClaimBonusCoroutine(dataViewModel, bonus, mutableState2, scope, navController, mutableState4, mutableState3, null));
                return Unit.INSTANCE;
            }

            public OnClaimClick() {
                super(0);
            }
        }
        OnClaimClick function0 = new OnClaimClick();
        Modifier modifier = ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), AppColors.background);
        startRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        ComposeBridge.set(startRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridge.set(startRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeBridge.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        ComposeBridge.materialize(modifierMaterializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(-2137368960);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        boolean booleanValue = (Boolean) mutableState.getValue();
        String title = bonus.getTitle();
        boolean booleanValue1 = (Boolean) mutableState2.getValue();
        String value = (String) mutableState4.getValue();
        startRestartGroup.startReplaceableGroup(1157296644);
        // This cached wrapper only delegates to function0, and it is rebuilt when function0
        // changes.
        boolean changed = startRestartGroup.changed(function0);
        Object rememberedValue7 = startRestartGroup.rememberedValue();
        if (changed || rememberedValue7 == obj) {
            final class ClaimClickWrapper extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ((Function0) function0).invoke();
                    return Unit.INSTANCE;
                }

                public ClaimClickWrapper() {
                    super(0);
                }
            }
            rememberedValue7 = new ClaimClickWrapper();
            startRestartGroup.updateRememberedValue(rememberedValue7);
        }
        startRestartGroup.endReplaceableGroup();
        DialogsKt.AppDialog(booleanValue, "Hurrah!🥳\nYou got some FREE TOKENS",
                R.drawable.img_bot_coins, title, value, null, booleanValue1,
                R.raw.lottie_star_fall, (Function0) rememberedValue7, startRestartGroup, 48, 32);
        // The error dialog's visibility follows the error text in mutableState3. RetryClick resets
        // that text to "" before claiming again.
        boolean z4 = !StringsKt.isBlank((String) mutableState3.getValue());
        String str = (String) mutableState3.getValue();
        startRestartGroup.startReplaceableGroup(511388516);
        boolean changed2 = startRestartGroup.changed(mutableState3) | startRestartGroup.changed(function0);
        Object rememberedValue8 = startRestartGroup.rememberedValue();
        if (changed2 || rememberedValue8 == obj) {
            // Clears the error and claims again.
            final class RetryClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    mutableState3.setValue("");
                    ((Function0) function0).invoke();
                    return Unit.INSTANCE;
                }

                public RetryClick() {
                    super(0);
                }
            }
            rememberedValue8 = new RetryClick();
            startRestartGroup.updateRememberedValue(rememberedValue8);
        }
        startRestartGroup.endReplaceableGroup();
        // The retry dialog passes 0 where the success dialog passes its animation resource, and it
        // uses a fixed "TRY AGAIN" label.
        DialogsKt.AppDialog(z4, "Oops! Something went wrong", R.drawable.img_bot_think, str, "TRY AGAIN",
                null, false, 0, (Function0) rememberedValue8, startRestartGroup, 24624, 224);
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean changed3 = startRestartGroup.changed(mutableState);
        Object rememberedValue9 = startRestartGroup.rememberedValue();
        if (changed3 || rememberedValue9 == obj) {
            // Shows the reward dialog once the screen is composed.
            @DebugMetadata(c = "com.belnelio.ui.screen.CreditClaimScreenKt$CreditClaimScreen$4$1", f = "CreditClaimScreen.kt", l = {}, m = "invokeSuspend")
            final class ClaimCompletionEffect extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
                @Override
                public final Object invoke(Continuation<? super Unit> obj2) {
                    Continuation continuation = (Continuation) obj2;
                    return new ClaimCompletionEffect(continuation).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object obj2) {
                    ResultKt.throwOnFailure(obj2);
                    mutableState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public ClaimCompletionEffect(Continuation<? super ClaimCompletionEffect> continuation) {
                    super(1, (Continuation) continuation);
                }
            }
            rememberedValue9 = new ClaimCompletionEffect(null);
            startRestartGroup.updateRememberedValue(rememberedValue9);
        }
        startRestartGroup.endReplaceableGroup();
        ExtensionKt.OnStartSuspend(null, (Function1) rememberedValue9, startRestartGroup, 0, 1);
        // When a restart scope exists, it re-invokes this screen with the same controller and view
        // model and with bit 0 of the flags set, e.g. 0 becomes 1.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj2, Object obj3) {
                    Composer composer2 = (Composer) obj2;
                    ((Number) obj3).intValue();
                    CreditClaimScreenKt.showCreditClaimScreen(navController, dataViewModel, composer2, i10 | 1);
                    return Unit.INSTANCE;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartScreen());
        }
    }
}
