/*
 * Composes a full-size box filled with the app background, building it by hand through the
 * Composer. It opens a restart group, creates or reuses one layout node, sets its measure policy,
 * density, layout direction and view configuration, then closes the groups in reverse order. The
 * box has no children, and navController and dataViewModel are only null-checked and handed to
 * reruns. When the runtime asks for a rerun, UpdateBlock calls Content again with bit 0 of changed
 * set, which forces the body to run instead of skipping.
 */
package app.configure;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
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

import com.belnelio.viewModel.DataViewModel;

import app.theme.AppColors;
import app.util.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AskAnythingScreen {

    /**
     * When bit 0 of changed is clear and composer.getSkipping() returns true, the body is skipped and
     * only the rerun block below is registered.
     */
    public static final void Content(NavHostController navController, DataViewModel dataViewModel, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        // The restart group is closed by endRestartGroup below on both branches, which lets the
        // runtime rerun just this function.
        Composer composer = parent.startRestartGroup(-741432206);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // full-size box filled with the background color
            Modifier modifier = ComposeBridge.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), AppColors.background);
            // Group 733328855 pairs with the last endReplaceableGroup and the nested group
            // -1323940314 with the one before it, so the opening and closing orders mirror each
            // other.
            composer.startReplaceableGroup(733328855);
            // The box aligns to top-start with propagateMinConstraints false, and the policy is
            // remembered across recompositions.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // These three values come from composition locals, so the node follows the current
            // density, layout direction and view configuration.
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration localViewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the background modifier into a function that applies it to the
            // node once the node exists.
            Function3 boxContent = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                // Ends the branch even if invalidApplier() returns, so a mismatched applier never
                // reaches the calls below.
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting, as on first composition; later passes
            // reuse the existing node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The four setters write into the node just opened, so they must come after createNode
            // or useNode and before endNode.
            ComposeBridge.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composer, localDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeBridge.set(composer, localLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeBridge.set(composer, localViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the modifier through the materializer; the 0 passes no changed bits on.
            ComposeBridge.materialize(boxContent,
                    composer, 0);
            // These two empty groups hold the place of box children; the box has none.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode and must come before the two
            // outer groups close.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // A rerun block is registered only when endRestartGroup() returns non-null.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // UpdateBlock captures both arguments and the original changed value, so a rerun
            // composes with the same inputs.
            final class UpdateBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 makes the skip check fail, so the rerun always runs the body.
                    Content(navController, dataViewModel, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public UpdateBlock() {
                    super(2);
                }
            }
            scope.updateScope(new UpdateBlock());
        }
    }
}
