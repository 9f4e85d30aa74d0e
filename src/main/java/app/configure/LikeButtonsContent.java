/*
 * Supplies the AnimatedVisibility content: a full-width row holding a LIKE button and an UNLIKE
 * button. Each button's click action is remembered. ConfirmAction pairs showLikeButtons with the
 * like callback, DismissAction pairs it with the unlike callback, and each is rebuilt only when
 * its state or callback changes. showActionButton draws both buttons, with a HorizontalSpacer of
 * AppDimens.buttonSpacing between them.
 */
package app.configure;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.theme.AppDimens;

import app.util.ComposeBridge;
import app.util.ExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The arguments arrive untyped as Function3 parameters and are cast in invoke, and the changedArg
 * value is read and dropped.
 */
public final class LikeButtonsContent extends Lambda implements Function3 {
    public final Function0<Unit> $onLikeClick;
    public final MutableState<Boolean> $showLikeButtons;
    public final Function0<Unit> $onUnlikeClick;

    /**
     * The changed argument is accepted but not stored. Only the state and the two callbacks are
     * kept.
     */
    public LikeButtonsContent(MutableState<Boolean> showLikeButtons, Function0<Unit> onLikeClick, int changed, Function0<Unit> onUnlikeClick) {
        super(3);
        this.$showLikeButtons = showLikeButtons;
        this.$onLikeClick = onLikeClick;
        this.$onUnlikeClick = onUnlikeClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws if the AnimatedVisibility receiver is null, and the scope itself is not used
        // further.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        MutableState<Boolean> showLikeButtons = this.$showLikeButtons;
        Function0<Unit> like = this.$onLikeClick;
        Function0<Unit> unlike = this.$onUnlikeClick;
        composer.startReplaceableGroup(693286680);
        // The row packs its children from the start and aligns them to the top.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        // The modifier is turned into a materializer before the node exists and is applied after
        // the node's properties are set.
        Function3 modifierMaterializerOf = LayoutKt.materializerOf(modifier);
        // When composer.getApplier() is not an Applier, none of the row below is built.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // The first composition creates the row node, and later compositions reuse the existing
        // node.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        ComposeBridge.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeBridge.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        ComposeBridge.materialize(modifierMaterializerOf, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-678309503);
        // rowScope is the receiver HorizontalSpacer needs to place the gap inside the row.
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Each color is built from a packed ARGB long via ColorKt.Color, and the like pair differs
        // from the unlike pair.
        long likeContainerColor = ColorKt.Color(4292018132L);
        long likeContentColor = ColorKt.Color(4278217476L);
        composer.startReplaceableGroup(511388516);
        // The bitwise | evaluates both changed() calls, so the composer records both keys every
        // time, even when the first call already reports a change.
        boolean changed = composer.changed(showLikeButtons) | composer.changed(like);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ConfirmAction(showLikeButtons, like);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        // A rotation of 0 leaves the icon upright, and the remembered ConfirmAction is the click
        // action.
        ResultScreenKt.showActionButton("LIKE", likeContainerColor, likeContentColor, 0.0F, (Function0) rememberedValue, composer, 3510, 8);
        ExtensionKt.HorizontalSpacer(rowScope, AppDimens.buttonSpacing, composer, 6);
        long unlikeContainerColor = ColorKt.Color(4294960603L);
        long unlikeContentColor = ColorKt.Color(4285210112L);
        composer.startReplaceableGroup(511388516);
        // The same keying as the like button, with the unlike callback in place of the like one.
        boolean changed2 = composer.changed(showLikeButtons) | composer.changed(unlike);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new DismissAction(showLikeButtons, unlike);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        // The unlike button reuses the like icon, rotated upside down.
        ResultScreenKt.showActionButton("UNLIKE", unlikeContainerColor, unlikeContentColor, 180.0F, (Function0) rememberedValue2, composer, 28086, 0);
        // These ends close, in reverse order, the two content groups, the node, and then the two
        // groups opened before it. Each end must match its start.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
