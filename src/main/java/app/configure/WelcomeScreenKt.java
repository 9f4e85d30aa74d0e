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
     * Draws a full-size box holding a column with the image, device name, greeting, tagline and
     * Explore button. The animation is emitted last, after the column.
     */
    public static final void WelcomeScreen(NavHostController navController, DataViewModel dataViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(dataViewModel, "dataViewModel");
        Composer screen = composer.startRestartGroup(2072719374);
        Integer zero = 0;
        // Screen setup runs before any node is emitted.
        ScreenSetupKt.ScreenSetup(screen, 0);
        LottieCompositionResult lottieComposition = RememberLottieCompositionKt.rememberLottieComposition(ComposeBridge.rawRes(com.belnelio.app.openai.R.raw.lottie_welcome), null, null, null, null, null, screen, 0, 62);
        // Only a userType exactly equal to "new" shows "Welcome". Any other value, including null,
        // shows "Welcome back".
        String greeting = Intrinsics.areEqual(dataViewModel.getSession().getUserType(), "new") ? "\ud83d\udc4b Welcome" : "\ud83d\udc4b Welcome back";
        Modifier.Companion modifier = Modifier.Companion;
        Modifier rootModifier = ComposeBridge.background(SizeKt.fillMaxSize(modifier, 1f), AppColors.background);

        // Outer box holding the content column and the animation.
        screen.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, screen, 0);
        screen.startReplaceableGroup(-1323940314);
        CompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        Density density = (Density) screen.consume(densityLocal);
        CompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) screen.consume(layoutDirectionLocal);
        CompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) screen.consume(viewConfigurationLocal);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(rootModifier);
        // A node can be inserted only when the applier is an Applier. Otherwise invalidApplier() runs, and
        // throw null raises a NullPointerException if it returns.
        if (!(screen.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        screen.startReusableNode();
        if (screen.getInserting()) {
            screen.createNode(nodeFactory);
        } else {
            screen.useNode();
        }

        screen.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Measure policy, density, layout direction and view configuration are all set on the node
        // before its content lambda runs.
        ComposeBridge.set(screen, boxPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        ComposeBridge.set(screen, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        ComposeBridge.set(screen, layoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        ComposeBridge.set(screen, viewConfiguration, setViewConfiguration);
        screen.enableReusing();
        ComposeBridge.materialize(boxContent, screen, zero);
        screen.startReplaceableGroup(2058660585);
        screen.startReplaceableGroup(-2137368960);

        // Centered column with the image, texts and button.
        Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1f);
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
        screen.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, screen, 0);
        screen.startReplaceableGroup(-1323940314);
        Density columnDensity = (Density) screen.consume(densityLocal);
        LayoutDirection columnLayoutDirection = (LayoutDirection) screen.consume(layoutDirectionLocal);
        ViewConfiguration columnViewConfiguration = (ViewConfiguration) screen.consume(viewConfigurationLocal);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(screen.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        screen.startReusableNode();
        if (screen.getInserting()) {
            screen.createNode(nodeFactory);
        } else {
            screen.useNode();
        }

        screen.disableReusing();
        ComposeBridge.set(screen, columnPolicy, setMeasurePolicy);
        ComposeBridge.set(screen, columnDensity, setDensity);
        ComposeBridge.set(screen, columnLayoutDirection, setLayoutDirection);
        ComposeBridge.set(screen, columnViewConfiguration, setViewConfiguration);
        screen.enableReusing();
        ComposeBridge.materialize(columnContent, screen, zero);
        screen.startReplaceableGroup(2058660585);
        screen.startReplaceableGroup(-1163856341);
        ColumnScopeInstance spacing = ColumnScopeInstance.INSTANCE;
        Modifier imageModifier = SizeKt.fillMaxWidth(modifier, 1f);
        ImageKt.Image(PainterResources_androidKt.painterResource(com.belnelio.app.openai.R.drawable.img_bot_flower, screen, 0), null, imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, screen, 25016, 104);
        // Built as manufacturer, a space, then model. For example, "acme" and "X1" give "acme X1".
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        TextStyle captionStyle = AppTypography.caption;
        long secondaryColor;
        // secondaryColor is assigned inline here and reused for the tagline text below.
        ComposeBridge.text(deviceName, secondaryColor = AppColors.textSecondary, false, captionStyle, screen, 0);
        // Spacers of 8, 12 and 40 follow the caption, the title and the tagline.
        ExtensionKt.VerticalSpacer(spacing, 8.0F, screen, 54);
        TextStyle titleStyle = AppTypography.title;
        ComposeBridge.text(greeting, AppColors.textPrimary, true, titleStyle, screen, 0);
        ExtensionKt.VerticalSpacer(spacing, 12.0F, screen, 54);
        TextStyle bodyStyle = AppTypography.body;
        ComposeBridge.text("// CHAT GPT //\nYour personal language assistant", secondaryColor, true, bodyStyle, screen, 6);
        ExtensionKt.VerticalSpacer(spacing, 40.0F, screen, 54);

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
                target.navigate(route, null, null);
                return Unit.INSTANCE;
            }

            public OnExploreClick() {
                super(0);
            }
        }
        AppButtonKt.AppButton(modifier, false, "Explore", ButtonType.SECONDARY, new OnExploreClick(), screen, 3462, 2);
        screen.endReplaceableGroup();
        screen.endReplaceableGroup();
        screen.endNode();
        screen.endReplaceableGroup();
        screen.endReplaceableGroup();
        screen.endReplaceableGroup();
        screen.endReplaceableGroup();
        screen.endNode();
        screen.endReplaceableGroup();
        screen.endReplaceableGroup();
        Modifier animationModifier = AspectRatioKt.aspectRatio(modifier, 1f, false);
        Alignment contentAlignment = Alignment.Companion.getCenter();
        ContentScale contentScale = ContentScale.Companion.getCrop();
        LottieAnimationKt.LottieAnimation((LottieComposition) lottieComposition.getValue(), animationModifier, true, false, null, 1.0F, 1, false, false, false, false, RenderMode.AUTOMATIC, false, false, null, contentAlignment, contentScale, false, false, null, false, AsyncUpdates.AUTOMATIC, screen, 0, 0, 0, 4095924);
        ScopeUpdateScope scope = screen.endRestartGroup();
        if (scope != null) {
            // Recomposes this screen with the same arguments.
            final class RestartScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Restarts with bit 0 of changed set and the same controller and model.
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
