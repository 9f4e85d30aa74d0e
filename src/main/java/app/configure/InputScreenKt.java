/*
 * Builds the prompt screen with Jetpack Compose. InputScreen remembers one FocusRequester and four
 * MutableState values (showRewardDialog, errorMessage, query, loading). It lays out a background
 * image, a header with the token total, and a card holding QueryTextField, a Clear link, a length
 * counter and the Execute button, then adds a reward dialog and an error dialog driven by those
 * states. Text flows from QueryTextField, which passes on only texts under its length limit, into
 * query. Execute runs ExecuteAction, whose later writes to loading, errorMessage or
 * showRewardDialog trigger recomposition. RewardDialog keeps a countdown starting at 6 that it
 * hands to RewardDialogEffect, and each composable registers a restart lambda that calls it again
 * with changed | 1.
 */
package app.configure;

import android.content.Context;

import ads.RewardAdLoadListener;
import ads.RewardedAdHolder;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavHostController;

import app.util.ComposeBridge;
import app.util.ExtensionKt;

import com.belnelio.viewModel.DataViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.components.AppButtonKt;
import app.components.ButtonType;
import app.components.DialogsKt;
import app.components.HeaderKt;
import app.components.ScreenSetupKt;

import app.theme.AppColors;
import app.theme.AppDimens;
import app.theme.AppFonts;
import app.theme.AppShapes;
import app.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composable functions and two small state helpers; nothing here keeps state
 * beyond what the Compose runtime remembers for these calls.
 */
public final class InputScreenKt {

    /**
     * Draws the bordered query field with a placeholder over it while it is empty. Input of 250 or
     * more characters never reaches onValueChange. The `changed` bits come per argument from the
     * caller: 0xe is text, 0x70 is focusRequester and 0x380 is onValueChange.
     */
    public static final void QueryTextField(String text, FocusRequester focusRequester, Function1<? super String, Unit> onValueChange, Composer parent, int changed) {
        // Starts from the caller's bits; each argument's bits are filled in below only where the
        // caller left them at zero.
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes at the end. Every group and node
        // opened in between must be closed in reverse order, or the slot table falls out of step.
        Composer composer = parent.startRestartGroup(-1478930733);
        // When the caller left an argument's bits at zero, this pass fills them in itself. It sets
        // 4 or 2 for text, 32 or 16 for focusRequester and 256 or 128 for onValueChange, chosen by
        // composer.changed on that argument.
        if ((changed & 0xe) == 0) {
            // Example: with changed 0 and a text that differs from the last pass, dirty becomes 4;
            // with the same text it becomes 2.
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        // flags now holds bits for all three arguments; with changed 0 and nothing new it is 2 |
        // 16 | 128 = 146, that is 0x92.
        int flags = (changed & 0x380) == 0 ? dirty | (composer.changed(onValueChange) ? 256 : 128) : dirty;
        // & binds tighter than ^, so the test is (flags & 0x2db) ^ 0x92. Flags 146 give 0 and the
        // body may be skipped. A new text gives 148, which masks to 144, and 144 ^ 146 = 2, so the
        // body runs. A restart passes changed | 1, and bit 0 lies in the mask, so a restart always
        // redraws.
        if ((flags & 0x2db ^ 0x92) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1f);
            RoundedCornerShape shape = AppShapes.rounded;
            Modifier framed = ComposeBridge.background(ComposeBridge.shadow(fillWidth, 2, shape, ComposeBridge.withAlpha(AppColors.accent, 0.8F)), AppColors.background, shape);
            float padding = 4;
            Modifier boxModifier = ComposeBridge.padding(framed, padding);
            // Starts the framed Box: two groups, then a reusable node that gets its measure
            // policy, density, layout direction and view configuration before its modifier content
            // is materialized.
            composer.startReplaceableGroup(733328855);
            // Top-start alignment with propagateMinConstraints false, so the text field and the
            // placeholder overlap at the same corner.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.materializerOf(boxModifier);
            // Checks that the composer drives a UI node tree; invalidApplier throws when it does
            // not.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition the node is created; on later passes the node already in
            // this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            ComposeBridge.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            ComposeBridge.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeBridge.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the modifier content after the node exists and before its children are
            // emitted.
            ComposeBridge.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);

            // `focusRequester` goes into the inner field's chain, not the outer framed box. InputScreen
            // passes its remembered requester here, so it ends up on the text field itself.
            Modifier fieldModifier = ComposeBridge.padding(ComposeBridge.heightIn(FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(ComposeBridge.animateContentSize(companion), 1f), focusRequester), 180), padding, 6);
            TextStyle fontStyle = AppTypography.input;
            long textColor = AppColors.textPrimary;
            int fontSize = 20;
            FontFamily fontFamily = AppFonts.family;
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            TextStyle textStyle = ComposeBridge.textStyle(textColor, fontSize, fontWeight, fontStyle, fontFamily);
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardSentences();

            // The wrapper is remembered and rebuilt only when onValueChange is a different object
            // or the slot is still empty, so a stable callback keeps one LimitedTextChange across
            // passes.
            composer.startReplaceableGroup(1157296644);
            boolean callbackChanged = composer.changed(onValueChange);
            Object onTextChange = composer.rememberedValue();
            if (callbackChanged || onTextChange == Composer.Companion.getEmpty()) {
                // Passes on only text shorter than 250 characters
                final class LimitedTextChange extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        String newText = (String) value;
                        Intrinsics.checkNotNullParameter(newText, "it");
                        // Example: typing a 249th character passes. A paste that would make the
                        // text 260 long is dropped whole rather than cut to fit, and since the
                        // field shows only text, the old value stays on screen.
                        if (newText.length() < 250) {
                            onValueChange.invoke(newText);
                        }
                        return Unit.INSTANCE;
                    }

                    public LimitedTextChange() {
                        super(1);
                    }
                }
                onTextChange = new LimitedTextChange();
                composer.updateRememberedValue(onTextChange);
            }
            composer.endReplaceableGroup();

            // Only the text argument's bits are forwarded from flags. Edits reach onValueChange
            // only through the remembered wrapper.
            BasicTextFieldKt.BasicTextField(text, (Function1) onTextChange, fieldModifier, false, false, textStyle, keyboardOptions, null, false, 20, 1, null, null, null, null, null, composer,
                    flags & 0xe | 0x30000000, 0, 64920);

            // The placeholder is visible only while the field is empty
            boolean isEmpty = text.isEmpty();
            EnterTransition enter = ComposeBridge.slideFadeIn();
            ExitTransition exit = ComposeBridge.slideFadeOut();
            AnimatedVisibilityKt.AnimatedVisibility(isEmpty, null, enter, exit, null, (Function3) AskAnythingComposables.askAnythingContent, composer, 200064, 18);
            // Closes the two content groups, the Box node and its two outer groups, in reverse
            // order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        // Null when the runtime needs no way to rerun this function; otherwise the scope receives
        // a lambda that reruns it.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartQueryTextField extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Reruns with the arguments captured on this pass and changed | 1, which
                    // forces the body to run.
                    InputScreenKt.QueryTextField(text, focusRequester, onValueChange, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartQueryTextField() {
                    super(2);
                }
            }
            scope.updateScope(new RestartQueryTextField());
        }
    }

    public static final void InputScreen(NavHostController navController, DataViewModel dataViewModel, Composer parent, int changed) {
        // Both arguments fail fast on null before any group is opened.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        Composer composer = parent.startRestartGroup(-109841065);
        // One boxed zero, reused as the changed argument of every materialize call below.
        Integer zero = 0;
        ScreenSetupKt.ScreenSetup(composer, 0);

        // Used by LoadRewardedAd for the application context and by ExecuteAction for the toast
        // and the ad display.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // Created once. The same instance is passed to QueryTextField as its focusRequester argument, so
        // the field keeps one requester for the life of the screen.
        composer.startReplaceableGroup(-492369756);
        Object focusRequesterSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (focusRequesterSlot == empty) {
            focusRequesterSlot = new FocusRequester();
            composer.updateRememberedValue(focusRequesterSlot);
        }
        composer.endReplaceableGroup();
        FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
        // Looked up fresh on each pass; only ExecuteAction uses it, to clear focus on a click.
        FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());

        // Remember blocks are matched by their position in the slot table, so these must run in
        // the same order on every pass. Each creates its state once and returns the same object
        // afterwards.
        composer.startReplaceableGroup(-492369756);
        Object showRewardDialogSlot = composer.rememberedValue();
        if (showRewardDialogSlot == empty) {
            // Opens the reward dialog; false until submit finds isOutOfTokens true.
            showRewardDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(showRewardDialogSlot);
        }
        composer.endReplaceableGroup();
        MutableState showRewardDialog = (MutableState) showRewardDialogSlot;

        composer.startReplaceableGroup(-492369756);
        Object errorMessageSlot = composer.rememberedValue();
        if (errorMessageSlot == empty) {
            // Empty means no error; the error dialog opens once ShowError writes a non-blank
            // message.
            errorMessageSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(errorMessageSlot);
        }
        composer.endReplaceableGroup();
        MutableState errorMessage = (MutableState) errorMessageSlot;

        composer.startReplaceableGroup(-492369756);
        Object querySlot = composer.rememberedValue();
        if (querySlot == empty) {
            // The prompt text. It starts empty, so the placeholder shows and the counter reads
            // 0/250.
            querySlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(querySlot);
        }
        composer.endReplaceableGroup();
        MutableState query = (MutableState) querySlot;

        composer.startReplaceableGroup(-492369756);
        Object loadingSlot = composer.rememberedValue();
        if (loadingSlot == empty) {
            // True while a request runs; drives the button's loading look and blocks new clicks.
            loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(loadingSlot);
        }
        composer.endReplaceableGroup();
        MutableState loading = (MutableState) loadingSlot;

        // Starts loading an ad once when the user has no tokens left
        final class LoadRewardedAd extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object scopeArg) {
                // The lambda runs with a CoroutineScope receiver, which it checks for null but
                // does not otherwise use.
                Intrinsics.checkNotNullParameter((CoroutineScope) scopeArg, "$this$OnStart");
                // An empty balance starts an ad load: submit opens the reward dialog on the same
                // isOutOfTokens test, so the dialog finds the ad preloaded.
                if (dataViewModel.isOutOfTokens()) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    // isLoading is set before the request goes out. Later starts skip this block
                    // while isLoading or isLoaded is true, so repeated screen starts do not send a
                    // second load.
                    if (!RewardedAdHolder.isLoading && !RewardedAdHolder.isLoaded) {
                        RewardedAdHolder.isLoaded = false;
                        RewardedAdHolder.isLoading = true;
                        String adUnitId = RewardedAdHolder.adUnitId;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The load uses the application context rather than the screen's, and
                        // RewardAdLoadListener receives the outcome.
                        RewardedInterstitialAd.load(applicationContext, adUnitId, requestBuilder.build(), new RewardAdLoadListener());
                    }
                }
                return Unit.INSTANCE;
            }

            public LoadRewardedAd() {
                super(1);
            }
        }
        // A new LoadRewardedAd is passed on every pass; the holder flags, not this object, stop
        // repeated runs from stacking loads.
        ExtensionKt.OnStart(null, new LoadRewardedAd(), composer, 0, 1);

        // Rebuilt on every pass with the current objects. ExecuteAction does not override equals,
        // so the changed check on onExecute below is true on each pass and ExecuteIfIdle is
        // rebuilt with it.
        ExecuteAction onExecute = new ExecuteAction(focusRequester, focusManager, keyboardController, dataViewModel, context, query,
                showRewardDialog, loading, navController, errorMessage);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillSize = SizeKt.fillMaxSize(modifier, 1f);
        long background = AppColors.background;
        Modifier screenModifier = ComposeBridge.background(fillSize, background);

        // The screen is a Box, so the background image and the column after it are stacked, with
        // the column drawn on top.
        composer.startReplaceableGroup(733328855);
        Alignment topStart = Alignment.Companion.getTopStart();
        MeasurePolicy screenPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        Density screenDensity = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection screenLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration screenViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 screenContent = LayoutKt.materializerOf(screenModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The four setters are fetched once here and reused for every nested node of the screen.
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.set(composer, screenPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridge.set(composer, screenDensity, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridge.set(composer, screenLayoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        ComposeBridge.set(composer, screenViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(screenContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        // Drawn first, filling the Box at 0.85 alpha and cropped to fit, with an empty content
        // description.
        Modifier backgroundImageModifier = AlphaKt.alpha(SizeKt.fillMaxSize(modifier, 1f), 0.85F);
        ContentScale crop = ContentScale.Companion.getCrop();
        ImageKt.Image(PainterResources_androidKt.painterResource(com.belnelio.app.openai.R.drawable.img_bg_grad, composer, 0), "", backgroundImageModifier, null, crop, 0.0F, null, composer, 25016,
                104);

        // Top-aligned column: the header first, then a content column that takes the remaining
        // height through weight.
        Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1f);
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density columnDensity = (Density) composer.consume(localDensity);
        LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, columnDensity, setDensity);
        ComposeBridge.set(composer, columnLayoutDirection, setLayoutDirection);
        ComposeBridge.set(composer, columnViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(columnContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        final class NavigateBack extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                navController.popBackStack();
                return Unit.INSTANCE;
            }

            public NavigateBack() {
                super(0);
            }
        }
        // The title is fixed. The token total is read from getUser on each pass, and the back
        // action only pops the back stack.
        HeaderKt.Header("Input query", dataViewModel.getUser().getTotalToken(), new NavigateBack(), composer, 6);

        // weight(1f, true) makes this column fill all the height left under the header.
        Modifier contentModifier = ComposeBridge.padding(columnScope.weight(SizeKt.fillMaxSize(modifier, 1f), 1f, true), AppDimens.screenPadding, 0.0F);
        // Bottom arrangement pushes the card down to the lower edge of that area.
        Arrangement.Vertical bottom = Arrangement.INSTANCE.getBottom();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(bottom, start, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density contentDensity = (Density) composer.consume(localDensity);
        LayoutDirection contentLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration contentViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        Function3 contentContent = LayoutKt.materializerOf(contentModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, contentPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, contentDensity, setDensity);
        ComposeBridge.set(composer, contentLayoutDirection, setLayoutDirection);
        ComposeBridge.set(composer, contentViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(contentContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        Modifier cardSize = SizeKt.fillMaxWidth(ComposeBridge.paddingBottom(modifier, 40), 1f);
        RoundedCornerShape cardShape = AppShapes.rounded;
        long accent = AppColors.accent;
        Modifier bordered = ComposeBridge.shadow(cardSize, 20, cardShape, ComposeBridge.withAlpha(accent, 0.9F));
        long cardBackground = ComposeBridge.withAlpha(background, 0.75F);
        Modifier cardModifier = ComposeBridge.padding(ComposeBridge.background(bordered, cardBackground, cardShape), AppDimens.contentPadding);

        // The card is a Box holding one full-width column: the field, a spacer and the button row.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy cardPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density cardDensity = (Density) composer.consume(localDensity);
        LayoutDirection cardLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration cardViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        Function3 cardContent = LayoutKt.materializerOf(cardModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, cardPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, cardDensity, setDensity);
        ComposeBridge.set(composer, cardLayoutDirection, setLayoutDirection);
        ComposeBridge.set(composer, cardViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(cardContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);

        Modifier cardColumnModifier = SizeKt.fillMaxWidth(modifier, 1f);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy cardColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density cardColumnDensity = (Density) composer.consume(localDensity);
        LayoutDirection cardColumnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration cardColumnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        Function3 cardColumnContent = LayoutKt.materializerOf(cardColumnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, cardColumnPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, cardColumnDensity, setDensity);
        ComposeBridge.set(composer, cardColumnLayoutDirection, setLayoutDirection);
        ComposeBridge.set(composer, cardColumnViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(cardColumnContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);

        // Reading query during composition subscribes InputScreen, so each keystroke recomposes
        // the screen and hands the new value to QueryTextField.
        String value = (String) query.getValue();
        composer.startReplaceableGroup(1157296644);
        // query is the same remembered object on every pass, so after the first pass this is false
        // and UpdateQuery is created only once.
        boolean queryChanged = composer.changed(query);
        Object onQueryChange = composer.rememberedValue();
        if (queryChanged || onQueryChange == empty) {
            final class UpdateQuery extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object newValue) {
                    String newText = (String) newValue;
                    Intrinsics.checkNotNullParameter(newText, "it");
                    query.setValue(newText);
                    return Unit.INSTANCE;
                }

                public UpdateQuery() {
                    super(1);
                }
            }
            onQueryChange = new UpdateQuery();
            composer.updateRememberedValue(onQueryChange);
        }
        composer.endReplaceableGroup();
        Function1 onValueChange = (Function1) onQueryChange;
        // With 64 the focusRequester bits are preset, so QueryTextField does not run its own check on
        // that argument. 64 also lies inside its 0x2db mask, so this call never takes the skip
        // branch there.
        QueryTextField(value, focusRequester, onValueChange, composer, 64);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        // A start-arranged, vertically centred row: Clear, a gap, the counter, a weighted spacer,
        // then Execute.
        Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1f);
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) composer.consume(localDensity);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        Function3 rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, rowDensity, setDensity);
        ComposeBridge.set(composer, rowLayoutDirection, setLayoutDirection);
        ComposeBridge.set(composer, rowViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(rowContent, composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        TextStyle labelStyle = AppTypography.label;
        long buttonBackground = AppColors.buttonBackground;
        // Background first and clip second, both with the card's shape, so the clickable area sits
        // inside the rounded, clipped background.
        Modifier clearBackground = ComposeBridge.background(modifier, buttonBackground, cardShape);
        Modifier clearClip = ClipKt.clip(clearBackground, cardShape);

        composer.startReplaceableGroup(1157296644);
        boolean clearChanged = composer.changed(query);
        Object onClear = composer.rememberedValue();
        if (clearChanged || onClear == empty) {
            final class ClearQuery extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Emptying query brings back the placeholder and resets the counter; loading
                    // and errorMessage are left as they are.
                    query.setValue("");
                    return Unit.INSTANCE;
                }

                public ClearQuery() {
                    super(0);
                }
            }
            onClear = new ClearQuery();
            composer.updateRememberedValue(onClear);
        }
        composer.endReplaceableGroup();
        ComposeBridge.text("Clear", ComposeBridge.padding(ComposeBridge.clickable(clearClip, (Function0) onClear), 16, 4), accent, false,
                labelStyle, composer, 0);

        ExtensionKt.HorizontalSpacer(rowScope, 8.0F, composer, 54);

        // Example: a query of hello gives 5/250; the count is recomputed on every pass.
        String counter = ((String) query.getValue()).length() + "/250";
        TextStyle captionStyle = AppTypography.caption;
        ComposeBridge.text(counter, Modifier.Companion, AppColors.textPrimary, false, captionStyle, composer, 0);

        // Takes all leftover width, pushing the Execute button to the end of the row.
        SpacerKt.Spacer(rowScope.weight(SizeKt.fillMaxWidth(modifier, 1f), 1f, true), composer, 0);

        ButtonType primary = ButtonType.PRIMARY;
        // Read on this pass only for the button's look; the click handler reads the state again
        // when tapped.
        boolean isLoading = (Boolean) loading.getValue();
        composer.startReplaceableGroup(511388516);
        boolean loadingChanged = composer.changed(loading);
        boolean executeChanged = loadingChanged | composer.changed(onExecute);
        Object onExecuteClick = composer.rememberedValue();
        if (executeChanged || onExecuteClick == empty) {
            // Ignores clicks while a request is running
            final class ExecuteIfIdle extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Checks the live value rather than isLoading above, so a click landing
                    // between a loading change and the next pass is still blocked.
                    if (!(Boolean) loading.getValue()) {
                        onExecute.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public ExecuteIfIdle() {
                    super(0);
                }
            }
            onExecuteClick = new ExecuteIfIdle();
            composer.updateRememberedValue(onExecuteClick);
        }
        composer.endReplaceableGroup();
        AppButtonKt.AppButton(modifier, isLoading, "Execute", primary, (Function0) onExecuteClick, composer, 3462, 0);

        // Closes, innermost first, the row, the card column, the card Box, the content column, the
        // main column and the screen Box. Each closes its two inner groups, then its node, then
        // its two outer groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();

        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // The dialogs below are composed after the screen Box has closed, so they sit outside its
        // layout tree.
        final class RewardDialogContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                BoxScope dialogScope = (BoxScope) scopeArg;
                Composer dialogComposer = (Composer) composerArg;
                int dialogChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$BaseAppDialog");
                // Example: changed 0x10 gives (0x10 & 0x51) ^ 0x10 = 0, so the body may be
                // skipped; any other masked value, such as 0x11, runs the body.
                if ((dialogChanged & 0x51 ^ 0x10) == 0 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    // A new RewardResultHandler, holding the view model and showRewardDialog, is
                    // built each time this content runs.
                    InputScreenKt.RewardDialog(dataViewModel, new RewardResultHandler(dataViewModel, showRewardDialog), dialogComposer, 8);
                }
                return Unit.INSTANCE;
            }

            public RewardDialogContent() {
                super(3);
            }
        }
        // Only showRewardDialog opens this dialog. submit sets it when the balance is zero or below
        // instead of sending the prompt.
        DialogsKt.BaseAppDialog(isRewardDialogShown(showRewardDialog), (Function3) ComposableLambdaKt.composableLambda(composer, -819888842, true, new RewardDialogContent()), composer, 48);

        // Blank counts as no error: a message of only spaces keeps the dialog hidden, and
        // resetting it to empty closes the dialog.
        boolean hasError = !StringsKt.isBlank((String) errorMessage.getValue());
        String message = (String) errorMessage.getValue();
        composer.startReplaceableGroup(1157296644);
        boolean errorChanged = composer.changed(errorMessage);
        Object onDismissError = composer.rememberedValue();
        if (errorChanged || onDismissError == empty) {
            final class DismissError extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Resets to empty, which hasError reads as no error on the next pass.
                    errorMessage.setValue("");
                    return Unit.INSTANCE;
                }

                public DismissError() {
                    super(0);
                }
            }
            onDismissError = new DismissError();
            composer.updateRememberedValue(onDismissError);
        }
        composer.endReplaceableGroup();
        DialogsKt.AppDialog(hasError, "Oops! Something went wrong", com.belnelio.app.openai.R.drawable.img_bot_think, message, "TRY AGAIN",
                null, false, 0, (Function0) onDismissError, composer, 24624, 224);

        // Same restart pattern as QueryTextField, rerunning with this pass's navController and
        // view model.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartInputScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    InputScreenKt.InputScreen(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartInputScreen() {
                    super(2);
                }
            }
            scope.updateScope(new RestartInputScreen());
        }
    }

    /**
     * Draws the body of the no-tokens dialog: an image, two messages including the reward amount,
     * a countdown line and a Cancel button. RewardDialogEffect runs alongside it with the shared
     * countdown state.
     */
    public static final void RewardDialog(DataViewModel model, Function1 onResult, Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-1797023427);

        composer.startReplaceableGroup(-492369756);
        Object countdownSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (countdownSlot == empty) {
            // Starts at 6 and is created only once, so recomposition does not reset it.
            // RewardDialogEffect gets this same state and counts it down.
            countdownSlot = SnapshotStateKt.mutableStateOf(6, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(countdownSlot);
        }
        composer.endReplaceableGroup();
        MutableState countdown = (MutableState) countdownSlot;
        // The Android context handed to the effect.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // The countdown text below reads the same state, so each value the effect writes redraws
        // that line.
        ExtensionKt.OnStartSuspend(null, RewardDialogEffectKt.RewardDialogEffect(model, context, onResult, countdown), composer, 0, 1);

        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 columnContent = LayoutKt.materializerOf(companion);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridge.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeBridge.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        ComposeBridge.materialize(columnContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

        // Full width with wrapped height, scaled to fill the width.
        Modifier imageModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1f), Alignment.Companion.getCenterVertically(), false);
        ImageKt.Image(PainterResources_androidKt.painterResource(com.belnelio.app.openai.R.drawable.img_bot_clock, composer, 0), null, imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null,
                composer, 25016, 104);

        ExtensionKt.VerticalSpacer(columnScope, AppDimens.imageSpacing, composer, 6);

        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1f);
        float textPadding = AppDimens.textPadding;
        Modifier titleModifier = ComposeBridge.padding(fillWidth, textPadding, 0.0F);
        TextStyle titleStyle = AppTypography.title;
        ComposeBridge.text("\ud83e\udd7a You've already used all your FREE tokens", titleModifier, AppColors.textPrimary, true,
                titleStyle, composer, 0);

        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);

        // Example: with a reward amount of 5 the line ends "watch a video ad to get 5 FREE tokens
        // to play."
        String offer = "\ud83d\ude09 No worries. Just watch a video ad to get " + model.getRewardAmount() + " FREE tokens to play.";
        Modifier offerModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(companion, 1f), textPadding, 0.0F);
        TextStyle labelStyle = AppTypography.label;
        ComposeBridge.text(offer, offerModifier, AppColors.textSecondary, true, labelStyle, composer,
                0);

        ExtensionKt.VerticalSpacer(columnScope, 24.0F, composer, 54);

        // Reads countdown on each pass; at the start it shows "Showing AD in 6 seconds...".
        ComposeBridge.text("Showing AD in " + ((Number) countdown.getValue()).intValue() + " seconds...", Modifier.Companion, AppColors.textPrimary, false,
                AppTypography.caption, composer, 0);

        ExtensionKt.VerticalSpacer(columnScope, 12.0F, composer, 54);

        ButtonType secondary = ButtonType.SECONDARY;
        composer.startReplaceableGroup(1157296644);
        // CancelRewardAction wraps onResult and is rebuilt only when onResult is a different
        // object.
        boolean resultChanged = composer.changed(onResult);
        Object onCancel = composer.rememberedValue();
        if (resultChanged || onCancel == empty) {
            onCancel = new CancelRewardAction(onResult);
            composer.updateRememberedValue(onCancel);
        }
        composer.endReplaceableGroup();
        // Always drawn without a loading state.
        AppButtonKt.AppButton(companion, false, "Cancel", secondary, (Function0) onCancel, composer, 3462, 2);

        // Closes the column's two inner groups, its node and its two outer groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes this call's model, onResult and changed to RestartRewardDialog.
            scope.updateScope(new RestartRewardDialog(model, onResult, changed));
        }
    }

    /**
     * Reading the state inside InputScreen's composition makes the screen recompose when the flag
     * flips; a null value fails on unboxing.
     */
    public static final boolean isRewardDialogShown(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Boxes seconds into the countdown state; RewardDialog reads that state, so a write redraws
     * its countdown line.
     */
    public static final void setCountdown(MutableState state, int seconds) {
        state.setValue(seconds);
    }
}
