/*
 * Builds the welcome screen in Compose: a box that fills the screen and paints the app background,
 * holding a bottom-arranged column with an illustration, the device name, a greeting, a tagline
 * and an Explore button, followed by a Lottie animation. The box and the column are each laid out
 * by hand. Each one opens replaceable groups, reads density, layout direction and view
 * configuration from composition locals, and then creates or reuses a layout node. It writes the
 * measure policy and those values onto the node before materializing its modifier. The groups and
 * nodes are then closed in reverse order. The greeting depends on the session's user type, and the
 * button reads the model's bonus list on each click to choose a route.
 */
package app.configure;

import android.os.Build;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

import app.components.AppButtonKt;
import app.components.ButtonType;
import app.components.ScreenSetupKt;

import app.util.ComposeBridge;
import app.util.ExtensionKt;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.theme.AppColors;
import app.theme.AppTypography;

public final class WelcomeScreenKt {

    /**
     * Takes the same arguments as WelcomeNav; changed is never tested for skipping here and is
     * only forwarded to the restart lambda.
     */
    public static final void WelcomeScreen(NavHostController navController, DataViewModel dataViewModel, Composer parent, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        // Every replaceable group and node opened after this point must be closed before
        // endRestartGroup at the end.
        Composer composer = parent.startRestartGroup(2072719374);
        // The boxed zero is the changed value given to both materializer calls.
        Integer zero = 0;
        ScreenSetupKt.ScreenSetup(composer, 0);
        // The composition loads asynchronously; its value is read later by LottieAnimation and is
        // null until loading finishes.
        LottieCompositionResult lottieComposition = RememberLottieCompositionKt.rememberLottieComposition(ComposeBridge.rawRes(com.belnelio.app.openai.R.raw.lottie_welcome), null, null, null, null, null, composer, 0, 62);
        // Only the exact string "new" gives the first-visit greeting; any other user type, null
        // included, gets the "back" form, since areEqual accepts null.
        String greeting = Intrinsics.areEqual(dataViewModel.getSession().getUserType(), "new") ? "\ud83d\udc4b Welcome" : "\ud83d\udc4b Welcome back";
        Modifier.Companion companion = Modifier.Companion;
        // The root modifier is applied to the box node through materializerOf below.
        Modifier rootModifier = ComposeBridge.background(SizeKt.fillMaxSize(companion, 1f), AppColors.background);

        // Outer box holding the content column and the animation.
        composer.startReplaceableGroup(733328855);
        // Top-start alignment places children at the top-left; false means the box's minimum
        // constraints are not passed on to them.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        CompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        // The locals are read here and written onto the new node so that it measures with its
        // parent's density, direction and view configuration.
        Density density = (Density) composer.consume(densityLocal);
        CompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
        CompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationLocal);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The modifier is applied only when ComposeBridge.materialize runs, after the node's
        // properties are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(rootModifier);
        // A node can be inserted only when the applier is an Applier. Otherwise invalidApplier() runs, and
        // throw null raises a NullPointerException if it returns.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only while the composer is inserting, as on first composition;
        // otherwise useNode picks up the existing node so it keeps its state.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }

        composer.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // The setter functions kept in these locals are reused for the column node.
        ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridge.set(composer, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridge.set(composer, layoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        ComposeBridge.set(composer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        ComposeBridge.materialize(boxContent, composer, zero);
        // These two groups wrap the box content and are the last groups closed before the box node
        // ends.
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);

        // Centered column with the image, texts and button.
        Modifier columnModifier = SizeKt.fillMaxSize(companion, 1f);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        // Bottom arrangement puts all children against the lower edge, so any spare height stays
        // above the illustration.
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The locals are consumed again for the column node instead of reusing the values read for
        // the box.
        Density columnDensity = (Density) composer.consume(densityLocal);
        LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionLocal);
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationLocal);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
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
        // The column scope is the receiver VerticalSpacer needs.
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier imageModifier = SizeKt.fillMaxWidth(companion, 1f);
        // The illustration fills the column's width and scales to that width, so its height
        // follows the image's proportions.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.belnelio.app.openai.R.drawable.img_bot_flower, composer, 0), null, imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, composer, 25016, 104);
        // Manufacturer and model are joined by one space, e.g. maker "M" and model "X1" give "M
        // X1".
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        TextStyle captionStyle = AppTypography.caption;
        long secondaryColor;
        // The secondary text color is kept in secondaryColor so that the tagline below reuses it.
        ComposeBridge.text(deviceName, secondaryColor = AppColors.textSecondary, false, captionStyle, composer, 0);
        // Spacers of 8, 12 and 40 follow the device name, the greeting and the tagline, in that
        // order.
        ExtensionKt.VerticalSpacer(columnScope, 8.0F, composer, 54);
        TextStyle titleStyle = AppTypography.title;
        ComposeBridge.text(greeting, AppColors.textPrimary, true, titleStyle, composer, 0);
        ExtensionKt.VerticalSpacer(columnScope, 12.0F, composer, 54);
        TextStyle bodyStyle = AppTypography.body;
        // The fixed tagline spans two lines because of the embedded newline.
        ComposeBridge.text("// CHAT GPT //\nYour personal language assistant", secondaryColor, true, bodyStyle, composer, 6);
        ExtensionKt.VerticalSpacer(columnScope, 40.0F, composer, 54);

        // Sends the user to the credit claim while a bonus is unclaimed, otherwise to model setup.
        final class OnExploreClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                NavHostController target;
                String route;
                // The bonuses list is read on each click rather than at composition, so a bonus
                // claimed after drawing changes the route.
                if (dataViewModel.bonuses.isEmpty()) {
                    target = navController;
                    route = "configure_model_screen";
                } else {
                    target = navController;
                    route = "credit_claim_screen";
                }
                // With null options and extras, the destination is pushed onto the back stack
                // above this screen.
                target.navigate(route, null, null);
                return Unit.INSTANCE;
            }

            public OnExploreClick() {
                super(0);
            }
        }
        // A new click lambda is built on every composition of this screen.
        AppButtonKt.AppButton(companion, false, "Explore", ButtonType.SECONDARY, new OnExploreClick(), composer, 3462, 2);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The ends mirror the opens: the column's two inner groups, the column node, its two outer
        // groups, the box's two inner groups, the box node, and then its two outer groups; a
        // mismatch leaves the composer's groups unbalanced.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The animation is emitted after the box has been closed, so the parent lays it out as the
        // box's sibling; it is square and cropped around its center.
        Modifier animationModifier = AspectRatioKt.aspectRatio(companion, 1f, false);
        Alignment contentAlignment = Alignment.Companion.getCenter();
        ContentScale contentScale = ContentScale.Companion.getCrop();
        // The composition value is passed straight through, so it is null until loading completes.
        LottieAnimationKt.LottieAnimation((LottieComposition) lottieComposition.getValue(), animationModifier, true, false, null, 1.0F, 1, false, false, false, false, RenderMode.AUTOMATIC, false, false, null, contentAlignment, contentScale, false, false, null, false, AsyncUpdates.AUTOMATIC, composer, 0, 0, 0, 4095924);
        // Closes the restart group opened at the top; a null scope means no restart lambda is
        // stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0 for the restarted call, as in WelcomeNav; because
                    // this screen never checks changed, its body runs on every call.
                    WelcomeScreenKt.WelcomeScreen(navController, dataViewModel, restartComposer, changed | 1);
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
