/*
 * Keeps the input screen's focus, keyboard, model, context, navigation and four MutableState
 * handles from the moment an interstitial is requested until its outcome arrives. The listener
 * only stores references. Because the MutableState objects are the same instances the caller
 * holds, any value ExecuteAction.submit sets on them is seen by that caller.
 */
package app.configure;

import android.content.Context;

import ads.InterstitialAdListener;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

/**
 * Sends the prompt through ExecuteAction.submit whether the interstitial closes or fails to show, so
 * the request always goes ahead. onAdLoaded does nothing.
 */
public final class InputActionListener implements InterstitialAdListener {
    public final FocusRequester focusRequester;
    public final SoftwareKeyboardController keyboardController;
    public final DataViewModel dataViewModel;
    public final Context context;
    /**
     * The state holder itself is passed, not its String, so submit sees whatever the state holds
     * when the ad ends rather than when the listener was built.
     */
    public final MutableState<String> query;
    public final MutableState<Boolean> showRewardDialog;
    public final MutableState<Boolean> loading;
    public final NavHostController navController;
    public final MutableState<String> errorMessage;

    /**
     * Every submit call receives these same nine objects, in this order.
     */
    public InputActionListener(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, DataViewModel dataViewModel, Context context, MutableState<String> query, MutableState<Boolean> showRewardDialog, MutableState<Boolean> loading, NavHostController navController, MutableState<String> errorMessage) {
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.dataViewModel = dataViewModel;
        this.context = context;
        this.query = query;
        this.showRewardDialog = showRewardDialog;
        this.loading = loading;
        this.navController = navController;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onAdClosed() {
        ExecuteAction.submit(this.focusRequester, this.keyboardController, this.dataViewModel, this.context, this.query, this.showRewardDialog, this.loading, this.navController, this.errorMessage);
    }
    /**
     * Identical to onAdClosed. If the argument list changes, update both calls together.
     */
    @Override
    public final void onAdFailed() {
        ExecuteAction.submit(this.focusRequester, this.keyboardController, this.dataViewModel, this.context, this.query, this.showRewardDialog, this.loading, this.navController, this.errorMessage);
    }
    /**
     * Loading is not treated as completion: through this listener, only a close or a show failure
     * submits, so an ad that loads but is never shown never triggers a submit.
     */
    @Override
    public final void onAdLoaded() {
    }
}
