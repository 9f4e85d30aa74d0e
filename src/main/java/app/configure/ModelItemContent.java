/*
 * Draws one card of a horizontal model list. For the given index it takes that Model, wraps its
 * network image in a rounded, shadowed box sized to 60% of the screen width, and animates the
 * image scale. The item whose index equals selectedIndex eases to scale 1.0 while every other item
 * eases to 1.25 over 1200 ms. ModelRowContent builds it for each LazyRow item, the box node is
 * emitted by hand through the Composer, and the image is its only child.
 */
package app.configure;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.belnelio.data.Model;

import app.components.ImagesKt;
import app.util.ComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.AppColors;
import app.theme.AppShapes;

public final class ModelItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * Items are looked up here by index, so the index must be below the list size or get throws.
     */
    public final List models;
    public final int screenWidthDp;
    /**
     * Read during composition, so changing it recomposes the items and moves their scale targets.
     */
    public final MutableState<Integer> selectedIndex;

    public ModelItemContent(List<Model> models, int screenWidthDp, MutableState<Integer> selectedIndex) {
        super(4);
        this.models = models;
        this.screenWidthDp = screenWidthDp;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Unit invoke(LazyItemScope scopeArg, Integer indexArg, Composer composerArg, Integer changedArg) {
        LazyItemScope $this$items = scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When bits 0xe are clear, they are filled with 4 or 2 depending on
        // composer.changed($this$items).
        if ((changed & 0xe) == 0) {
            changed |= composer.changed($this$items) ? 4 : 2;
        }
        // When bits 0x70 are clear, they are filled with 32 or 16 depending on composer.changed(index).
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 146 equals 2 + 16 + 128, so the item may skip only when the scope and index are both
        // reported unchanged and bit 0 is clear.
        if ((changed & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The model is fetched only when the body runs, not on a skip.
            Model model = (Model) this.models.get(index);
            // the selected item is drawn at normal scale, the others enlarged
            int targetValue = index == ((Number) selectedIndex.getValue()).intValue() ? 1 : 0;
            // Animates toward the target with a 1200 ms tween, no delay and fast-out-slow-in
            // easing; 0.01 is the visibility threshold, so the animation ends once within 0.01 of
            // the target.
            State<Float> currentState = AnimateAsStateKt.animateFloatAsState(
                    targetValue != 0 ? 1.0F : 1.25F,
                    AnimationSpecKt.tween(1200, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "FloatAnimation", null,
                    composer,
                    48,
                    28
            );
            Modifier.Companion companion = Modifier.Companion;
            // The float width is 60% of screenWidthDp, computed in double; for example, 200 gives 120.
            Modifier sizedModifier = ComposeBridge.size(ComposeBridge.padding(companion, 12), (float) (this.screenWidthDp * 0.6));
            // The same shape is used for the shadow and the background, so their corners match.
            RoundedCornerShape shape = AppShapes.rounded;
            // The shadow is applied before the background, so it is drawn beneath the card surface
            // in a fixed shadow colour at elevation 24.
            Modifier boxModifier =
                    ComposeBridge.background(ComposeBridge.shadow(sizedModifier, 24, shape, ColorKt.Color(1291845632)),
                            AppColors.surface,
                            shape);

            // This is the same Box emission used by the screens: group 733328855 pairs with the
            // last endReplaceableGroup, -1323940314 pairs with the one before it, and the node
            // opened below closes at endNode.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The materializer applies boxModifier to the node once the node exists.
            Function3 boxContent = LayoutKt.materializerOf(boxModifier);


            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                // Ends the branch even if invalidApplier() returns, so nothing below runs for a mismatched
                // composer.
                throw null;
            }
            composer.startReusableNode();
            // Only the first composition of this item creates a node; later passes reuse it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The setters write into the current node, so they must follow createNode or useNode
            // and precede endNode.
            ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeBridge.set(composer, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeBridge.set(composer, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            ComposeBridge.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            // The URL is read each time the body runs, so a replaced Model at this index shows its
            // own picture.
            String url = model.getImgUrl();
            // Reading the animated value here recomposes this item on each animation frame while
            // the scale moves between 1.0 and 1.25.
            Modifier imageModifier = ScaleKt.scale(SizeKt.fillMaxSize(companion, 1f), ((Number) currentState.getValue()).floatValue());


            ImagesKt.NetworkImage(imageModifier, url, null, null, composer, 0, 12);
            // Groups close in the reverse order of opening; breaking that pairing leaves the
            // composer's group structure unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

}
