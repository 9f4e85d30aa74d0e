/*
 * Carries out the Execute click of the prompt screen. It drops focus and hides the keyboard, then
 * either shows a loaded interstitial after handing InputActionListener the same arguments, or
 * calls submit at once. For a non-blank query, submit raises showRewardDialog when isOutOfTokens
 * is true. Otherwise it stores the text and a new conversation id on the view model, logs an
 * analytics event, sets loading and starts getResponseCoroutine. The two callbacks it passes end
 * that request: OpenResult clears loading and opens the result screen, and ShowError clears
 * loading and fills errorMessage. All the MutableState objects belong to InputScreen, which
 * redraws from them.
 */
package app.configure;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import ads.InterstitialAdHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import viewmodel.tasks.GetResponseCoroutineKt;

/**
 * A zero-argument Kotlin function object. InputScreen builds one on each composition pass and
 * calls it through ExecuteIfIdle, which skips it while loading is true.
 */
public final class ExecuteAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Each field is stored exactly as the constructor receives it. The MutableState fields are
     * InputScreen's remembered objects, so writes made here show up on that screen.
     */
    public final FocusRequester focusRequester;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final DataViewModel dataViewModel;
    public final Context context;
    public final MutableState<String> query;
    public final MutableState<Boolean> showRewardDialog;
    public final MutableState<Boolean> loading;
    public final NavHostController navController;
    public final MutableState<String> errorMessage;

    // Sends the prompt, or asks for a reward ad when the user has no tokens left
    public static final void submit(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, DataViewModel dataViewModel, Context context,
            MutableState<String> query, MutableState<Boolean> showRewardDialog, MutableState<Boolean> loading, NavHostController navController, MutableState<String> errorMessage) {
        // submit takes no FocusManager, so unlike invoke it only frees the requester and hides the
        // keyboard.
        focusRequester.freeFocus();
        // The platform lookup can give a null controller; hiding is then just skipped.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // A blank query only shows a toast. Loading stays false and nothing
        // is sent, but the focus and keyboard calls above still run.
        if (!StringsKt.isBlank(query.getValue())) {
            // The screen preloads the reward ad on this same test.
            if (dataViewModel.isOutOfTokens()) {
                showRewardDialog.setValue(Boolean.TRUE);
            } else {
                String value = query.getValue();
                // Throws if the state holds null; InputScreen starts it as an empty string.
                Intrinsics.checkNotNullParameter(value, "text");
                // Written to the view model before the request starts, because
                // getResponseCoroutine receives only the view model and the two callbacks.
                dataViewModel.inputText = value;
                // A fresh id for every send, so sending the same text twice still gives a
                // different conversationId.
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                dataViewModel.conversationId = uuid;
                // The event goes out with an empty Bundle before the request starts, so it is
                // logged even when the request later fails.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(dataViewModel.application);
                Bundle bundle = new Bundle();
                analytics.logEvent("set_prompt", bundle);
                // Set before the request starts. ExecuteIfIdle ignores clicks until OpenResult or
                // ShowError sets it back to false, so one click sends one request.
                loading.setValue(Boolean.TRUE);
                @DebugMetadata(c = "com.belnelio.ui.screen.InputScreenKt$InputScreen$onExecute$1$execute$1", f = "InputScreen.kt", l = {}, m = "invokeSuspend")
                final class OpenResult extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
                    public OpenResult(Continuation<? super OpenResult> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        // Each call builds a fresh instance bound to the caller's continuation;
                        // invoke runs that copy, not the template made with a null continuation.
                        return (Continuation<Unit>) (Continuation) new OpenResult((Continuation) continuation);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // Rethrows if the resumed value carries a failure, before any state is
                        // touched.
                        ResultKt.throwOnFailure(result);
                        // Cleared on success just as on failure, so both paths leave loading
                        // false.
                        loading.setValue(Boolean.FALSE);
                        // navController.popBackStack() runs before moving to "result_screen". It is the same
                        // call the header's back action makes.
                        navController.popBackStack();
                        navController.navigate("result_screen", null, null);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(String value, Continuation<? super Unit> continuation) {
                        // The String value is dropped: create ignores it, and invokeSuspend
                        // receives Unit rather than a result.
                        return ((OpenResult) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                OpenResult onSuccess = new OpenResult(null);
                final class ShowError extends Lambda<Unit> implements Function1<Object, Unit> {
                    @Override
                    public final Unit invoke(Object value) {
                        // The error must be a String; any other type fails the cast.
                        String error = (String) value;
                        Intrinsics.checkNotNullParameter(error, "it");
                        // No navigation here: the user stays on the input screen, and InputScreen
                        // opens its error dialog because errorMessage is no longer blank.
                        loading.setValue(Boolean.FALSE);
                        errorMessage.setValue(error);
                        return Unit.INSTANCE;
                    }

                    public ShowError() {
                        super(1);
                    }
                }
                ShowError onError = new ShowError();
                // Both callbacks capture this call's loading, navController and errorMessage
                // objects.
                GetResponseCoroutineKt.getResponseCoroutine(dataViewModel, onSuccess, onError);
            }
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "PLEASE ENTER ANY PROMPT", 0).show();
        }
    }

    @Override
    public final Unit invoke() {
        focusRequester.freeFocus();
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // Shows an interstitial first when it is enabled for this screen
        if (dataViewModel.adVisibility.onImpression("inputInter") && InterstitialAdHolder.isLoaded) {
            // The listener is stored before show is called, and it receives every argument submit
            // takes.
            InterstitialAdHolder.listener = new InputActionListener(focusRequester, keyboardController, dataViewModel, context, query,
                    showRewardDialog, loading, navController, errorMessage);
            InterstitialAdHolder.show(context);
            // Logged only on the interstitial branch, after show is requested.
            dataViewModel.logAdView(context, "interstitial", "inputInter");
        } else {
            // With no impression slot or no loaded ad, the prompt goes out right away.
            submit(focusRequester, keyboardController, dataViewModel, context, query, showRewardDialog, loading, navController, errorMessage);
        }
        return Unit.INSTANCE;
    }

    public ExecuteAction(FocusRequester focusRequester, FocusManager focusManager, SoftwareKeyboardController keyboardController, DataViewModel dataViewModel, Context context,
            MutableState<String> query, MutableState<Boolean> showRewardDialog, MutableState<Boolean> loading, NavHostController navController, MutableState<String> errorMessage) {
        // 0 is this function object's arity.
        super(0);
        this.focusRequester = focusRequester;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.dataViewModel = dataViewModel;
        this.context = context;
        this.query = query;
        this.showRewardDialog = showRewardDialog;
        this.loading = loading;
        this.navController = navController;
        this.errorMessage = errorMessage;
    }
}
