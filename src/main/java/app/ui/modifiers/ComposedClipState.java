package app.ui.modifiers;

import androidx.compose.ui.platform.l2_2;

import context.ExecutionContext;

import core.Unit;

import coroutines.Scope;

import functions.Func1;
import functions.Func3;

import geometry.Offset;

import interaction.InteractionSource;

import lang.LambdaBase;
import lang.NullChecks;

import pointer.PointerInput;

import runtime.Composer;
import runtime.Effects;
import runtime.MutableState;
import runtime.ScopeHolder;

import ui.Modifier;

/**
 * Composed modifier body. It keeps a coroutine scope and a rect state across compositions, then
 * installs pointer input keyed on scrollState.
 */
public final class ComposedClipState extends LambdaBase implements Func3 {
    public final Func1<Offset, Unit> onClip;
    public final InteractionSource scrollState;

    public ComposedClipState(Func1<Offset, Unit> onClip, InteractionSource scrollState) {
        super(3);
        this.onClip = onClip;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier obj = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        NullChecks.checkParameter(obj, "$this$composed");
        // Every group opened here is closed before returning. An unbalanced start or end corrupts
        // the composer's slot table.
        composer.startReplaceableGroup(-102778667);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object it = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        // Empty means nothing is stored in this slot yet, so the scope holder is built only on the
        // first composition.
        if (it == empty) {
            ExecutionContext effectContext = Effects.createEffectContext(composer);
            ScopeHolder holder = new ScopeHolder(effectContext);
            composer.updateRememberedValue(holder);
            it = holder;
        }
        composer.endReplaceableGroup();
        Scope scope = ((ScopeHolder) it).scope;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // Stored once, so the dispose effect and the pointer handler always share the same rect
        // state.
        if (remembered == empty) {
            remembered = l2_2.M(null);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState rectState = (MutableState) remembered;
        MutableState currentOnClip = l2_2.S(this.onClip, composer);
        InteractionSource source = this.scrollState;
        // Keyed on scrollState, so a new source disposes the old effect before the new one starts.
        Effects.disposableEffect(source, new ClipDisposeEffect(rectState, source), composer);
        InteractionSource pointerKey = this.scrollState;
        // Uses the same key as the effect, so the pointer handler restarts whenever scrollState
        // changes.
        Modifier result = PointerInput.pointerInput(pointerKey, new ClipPointerHandler(scope, rectState, pointerKey, currentOnClip, null));
        composer.endReplaceableGroup();
        return result;
    }
}
