package app.configure;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.ui.platform.b2_2;

import com.belnelio.viewModel.DataViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import i0.j1_2;

import java.util.UUID;

import l8.nx1;

import viewmodel.tasks.GetResponseCoroutine;

/**
 * Click action for Execute. It holds everything submit needs, so the same send can run right away
 * or later from InputActionListener after an interstitial.
 */
public final class ExecuteAction extends nd.j_2 implements md.a_2 {
    public final w0.w_2 focusRequester;
    public final w0.i_2 focusManager;
    public final b2_2 keyboardController;
    public final DataViewModel dataViewModel;
    public final Context context;
    public final j1_2<String> query;
    public final j1_2<Boolean> showRewardDialog;
    public final j1_2<Boolean> loading;
    public final r3.u_2 navController;
    public final j1_2<String> errorMessage;

    // Sends the prompt, or asks for a reward ad when the user has no tokens left
    public static final void submit(w0.w_2 focusRequester, b2_2 keyboardController, DataViewModel dataViewModel, Context context,
            j1_2<String> query, j1_2<Boolean> showRewardDialog, j1_2<Boolean> loading, r3.u_2 navController, j1_2<String> errorMessage) {
        focusRequester.a();
        if (keyboardController != null) {
            keyboardController.a();
        }
        // A query for which vd.k_2.B0 is true only shows a toast. Loading stays false and nothing
        // is sent, but the focus and keyboard calls above still run.
        if (!vd.k_2.B0((String) query.getValue())) {
            // This is the same strict < 0 test the screen uses for ad preloading. A balance of 0
            // still sends.
            if (dataViewModel.getUser().getTotalToken() < 0) {
                showRewardDialog.setValue(Boolean.TRUE);
            } else {
                String value = query.getValue();
                nd.i_2.f(value, "text");
                dataViewModel.inputText = value;
                // A fresh id for every send, so sending the same text twice still gives a
                // different searchQuery.
                String uuid = UUID.randomUUID().toString();
                nd.i_2.e(uuid, "randomUUID().toString()");
                dataViewModel.searchQuery = uuid;
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(dataViewModel.application);
                Bundle bundle = new Bundle();
                ad.m_2 unit = ad.m_2.a;
                analytics.a(bundle, "set_prompt");
                // Set before the launch so ExecuteIfIdle drops further taps. Both the success and
                // error paths reset it.
                loading.setValue(Boolean.TRUE);
                @gd.e_2(c = "com.belnelio.ui.screen.InputScreenKt$InputScreen$onExecute$1$execute$1", f = "InputScreen.kt", l = {}, m = "invokeSuspend")
                final class execute extends gd.i_2 implements md.p_2 {
                    public execute(ed.d_2<? super execute> continuation) {
                        super(2, (ed.d_2) continuation);
                    }

                    @Override
                    public final ed.d_2<ad.m_2> a(Object value, ed.d_2<?> continuation) {
                        return (ed.d_2<ad.m_2>) (ed.d_2) new execute((ed.d_2) continuation);
                    }

                    @Override
                    public final Object j(Object result) {
                        nx1.j(result);
                        loading.setValue(Boolean.FALSE);
                        // navController.k() runs before moving to "result_screen". It is the same
                        // call the header's back action makes.
                        navController.k();
                        r3.i_2.j(navController, "result_screen", null, 6);
                        return ad.m_2.a;
                    }

                    @Override
                    public final Object g0(Object value, Object continuation) {
                        return ((execute) (Object) a((String) value, (ed.d_2) continuation)).j(ad.m_2.a);
                    }
                }
                execute onSuccess = new execute(null);
                final class ShowError extends nd.j_2 implements md.l_2 {
                    @Override
                    public final Object K(Object value) {
                        String error = (String) value;
                        nd.i_2.f(error, "it");
                        loading.setValue(Boolean.FALSE);
                        errorMessage.setValue(error);
                        return ad.m_2.a;
                    }

                    public ShowError() {
                        super(1);
                    }
                }
                ShowError onError = new ShowError();
                oc.w_2.J(androidx.activity.k_2.G(dataViewModel), null, 0, new GetResponseCoroutine(dataViewModel, onSuccess, onError, null), 3);
            }
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "PLEASE ENTER ANY PROMPT", 0).show();
        }
    }

    @Override
    public final Object A() {
        focusRequester.a();
        focusManager.b(true);
        b2_2 controller = keyboardController;
        if (controller != null) {
            controller.a();
        }
        // Shows an interstitial first when it is enabled for this screen
        if (dataViewModel.adVisibility.isEnabled("inputInter") && androidx.activity.k_2.g0_2) {
            Context adContext;
            androidx.activity.k_2.f0 = new InputActionListener(focusRequester, keyboardController, dataViewModel, adContext = context, query,
                    showRewardDialog, loading, navController, errorMessage);
            androidx.activity.k_2.O(adContext);
            dataViewModel.logAdView(context, "interstitial", "inputInter");
        } else {
            submit(focusRequester, keyboardController, dataViewModel, context, query, showRewardDialog, loading, navController, errorMessage);
        }
        return ad.m_2.a;
    }

    public ExecuteAction(w0.w_2 focusRequester, w0.i_2 focusManager, b2_2 keyboardController, DataViewModel dataViewModel, Context context,
            j1_2<String> query, j1_2<Boolean> showRewardDialog, j1_2<Boolean> loading, r3.u_2 navController, j1_2<String> errorMessage) {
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
