/*
 * Composes the credit claim screen. It remembers a coroutine scope bound to the composition, the
 * loading and dialog flags, the error text, the first bonus of the view model and the button
 * label. It then emits an empty full-size Box, followed by a reward dialog and an error dialog. A
 * claim click launches ClaimBonusCoroutine in the remembered scope and hands it those same states,
 * so its callbacks can change the loading flag, error text and label and thereby drive the dialogs
 * on the next recomposition. A start-up effect turns the reward dialog on, and the restart scope
 * re-enters the screen with the same controller and view model.
 */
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

public final class CreditClaimScreenKt {
    /**
     * changed carries the change flags; the restart lambda at the end calls back with bit 0 set.
     */
    public static final void CreditClaimScreen(NavHostController navController, DataViewModel dataViewModel, Composer parent, int changed) {
        // Both arguments are checked up front, so a null throws before any group is started.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        // Every start call below is closed by a matching end call in reverse order, and edits must
        // keep those pairs balanced.
        Composer composer = parent.startRestartGroup(673882472);
        ScreenSetupKt.ScreenSetup(composer, 0);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Each remembered value below is built only while its slot still holds the empty marker
        // empty. After that, later recompositions reuse the stored value.
        if (rememberedValue == empty) {
            // The scope is wrapped in CompositionScopedCoroutineScopeCanceller, which Compose
            // cancels when the remembered value leaves the composition. Claim coroutines launched
            // from it therefore stop when this screen is disposed.
            CoroutineScope contextScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(contextScope);
            composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            // showSuccessDialog starts false. Only ShowSuccessDialogEffect writes it, and it sets
            // it to true.
            rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        MutableState showSuccessDialog = (MutableState) rememberedValue2;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == empty) {
            // isLoading starts false. ClaimBonusCoroutine sets it to true and ClaimAction sets it
            // back to false, and its value is passed to the reward dialog.
            rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceableGroup();
        MutableState isLoading = (MutableState) rememberedValue3;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == empty) {
            // errorMessage starts blank, so showError stays false until a non-blank text is
            // stored. ClaimBonusCoroutine hands this state to ClaimErrorCallback.
            rememberedValue4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue4);
        }
        composer.endReplaceableGroup();
        MutableState errorMessage = (MutableState) rememberedValue4;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue5 = composer.rememberedValue();
        if (rememberedValue5 == empty) {
            // The first bonus is taken once and kept for the composition's lifetime.
            // CollectionsKt.first throws NoSuchElementException when dataViewModel.bonuses is
            // empty, so the list must hold an element before this screen composes.
            rememberedValue5 = (Bonus) CollectionsKt.first(dataViewModel.bonuses);
            composer.updateRememberedValue(rememberedValue5);
        }
        composer.endReplaceableGroup();
        Bonus bonus = (Bonus) rememberedValue5;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue6 = composer.rememberedValue();
        if (rememberedValue6 == empty) {
            // "CLAIM NOW" is only the starting label. claimButtonText is passed through
            // ClaimAction to launchClaimCompletion, and its current value is read at each
            // composition.
            rememberedValue6 = SnapshotStateKt.mutableStateOf("CLAIM NOW", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue6);
        }
        composer.endReplaceableGroup();
        MutableState claimButtonText = (MutableState) rememberedValue6;
        // Each invocation launches one new ClaimBonusCoroutine in the remembered scope with a null
        // completion, passing the remembered bonus and every shared state. It returns at once
        // without waiting for the claim.
        final class OnClaimClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClaimBonusCoroutine(dataViewModel, bonus, isLoading, coroutineScope, navController, claimButtonText, errorMessage, null));
                return Unit.INSTANCE;
            }

            public OnClaimClick() {
                super(0);
            }
        }
        // A new OnClaimClick object is made on every composition, so the changed() checks below
        // compare it with the instance stored the last time.
        OnClaimClick onClaimClick = new OnClaimClick();
        // Fills the available size and paints AppColors.background through
        // ComposeBridge.background.
        Modifier modifier = ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), AppColors.background);
        composer.startReplaceableGroup(733328855);
        // The Box measure policy aligns content to the top start and does not propagate minimum
        // constraints to its content.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition the node is created with the constructor. On recomposition the
        // existing node is reused and only its properties are applied again.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The measure policy, density, layout direction and view configuration read from
        // composition locals are applied to the node while reusing is disabled.
        ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridge.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeBridge.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        ComposeBridge.materialize(modifierMaterializerOf, composer, 0);
        // The Box content groups are empty, so the Box shows only its background. Both dialogs are
        // composed after endNode, outside the Box.
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Reading these MutableState values during composition subscribes this restart group, so a
        // later change to any of them recomposes the screen.
        boolean showSuccess = (Boolean) showSuccessDialog.getValue();
        String title = bonus.getTitle();
        boolean loading = (Boolean) isLoading.getValue();
        String buttonText = (String) claimButtonText.getValue();
        composer.startReplaceableGroup(1157296644);
        // This cached wrapper only delegates to onClaimClick, and it is rebuilt when onClaimClick
        // changes.
        boolean claimClickChanged = composer.changed(onClaimClick);
        Object rememberedValue7 = composer.rememberedValue();
        if (claimClickChanged || rememberedValue7 == empty) {
            final class ClaimClickWrapper extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onClaimClick.invoke();
                    return Unit.INSTANCE;
                }

                public ClaimClickWrapper() {
                    super(0);
                }
            }
            rememberedValue7 = new ClaimClickWrapper();
            composer.updateRememberedValue(rememberedValue7);
        }
        composer.endReplaceableGroup();
        // The reward dialog receives showSuccess, the bonus title, the current label and the
        // loading value, with rememberedValue7 as its click action.
        DialogsKt.AppDialog(showSuccess, "Hurrah!🥳\nYou got some FREE TOKENS",
                R.drawable.img_bot_coins, title, buttonText, null, loading,
                R.raw.lottie_star_fall, (Function0) rememberedValue7, composer, 48, 32);
        // The error dialog's visibility follows the error text in errorMessage. RetryClick resets
        // that text to "" before claiming again.
        boolean showError = !StringsKt.isBlank((String) errorMessage.getValue());
        String errorText = (String) errorMessage.getValue();
        composer.startReplaceableGroup(511388516);
        // RetryClick captures both errorMessage and onClaimClick, so it is keyed on both and
        // rebuilt when either one differs.
        boolean retryClickChanged = composer.changed(errorMessage) | composer.changed(onClaimClick);
        Object rememberedValue8 = composer.rememberedValue();
        if (retryClickChanged || rememberedValue8 == empty) {
            // Clears the error and claims again.
            final class RetryClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Clearing the text first makes showError false on the next composition, so
                    // the error dialog hides until errorMessage holds non-blank text again.
                    errorMessage.setValue("");
                    onClaimClick.invoke();
                    return Unit.INSTANCE;
                }

                public RetryClick() {
                    super(0);
                }
            }
            rememberedValue8 = new RetryClick();
            composer.updateRememberedValue(rememberedValue8);
        }
        composer.endReplaceableGroup();
        DialogsKt.AppDialog(showError, "Oops! Something went wrong", R.drawable.img_bot_think, errorText, "TRY AGAIN",
                null, false, 0, (Function0) rememberedValue8, composer, 24624, 224);
        composer.startReplaceableGroup(1157296644);
        // showSuccessDialog is the same remembered object across compositions, so this effect
        // lambda is built on the first pass and reused after that.
        boolean successFlagChanged = composer.changed(showSuccessDialog);
        Object rememberedValue9 = composer.rememberedValue();
        if (successFlagChanged || rememberedValue9 == empty) {
            // Shows the reward dialog once the screen is composed.
            @DebugMetadata(c = "com.belnelio.ui.screen.CreditClaimScreenKt$CreditClaimScreen$4$1", f = "CreditClaimScreen.kt", l = {}, m = "invokeSuspend")
            final class ShowSuccessDialogEffect extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
                @Override
                public final Object invoke(Continuation<? super Unit> completion) {
                    Continuation continuation = (Continuation) completion;
                    return new ShowSuccessDialogEffect(continuation).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    showSuccessDialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public ShowSuccessDialogEffect(Continuation<? super ShowSuccessDialogEffect> continuation) {
                    super(1, (Continuation) continuation);
                }
            }
            // Created with a null completion. Each invoke() call makes a fresh instance with the
            // given continuation and runs invokeSuspend at once, which never suspends.
            rememberedValue9 = new ShowSuccessDialogEffect(null);
            composer.updateRememberedValue(rememberedValue9);
        }
        composer.endReplaceableGroup();
        // OnStartSuspend receives the remembered effect as its suspend block, and its first
        // argument is passed as null.
        ExtensionKt.OnStartSuspend(null, (Function1) rememberedValue9, composer, 0, 1);
        // endRestartGroup returns null when there is no scope to update. Otherwise RestartScreen
        // is registered so Compose can recompose this screen on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The changedArg value is read and dropped, and the restart reuses the
                    // captured changed value instead.
                    CreditClaimScreenKt.CreditClaimScreen(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartScreen());
        }
    }
}
