package app.configure;

import android.content.Context;

import ads.ReviewCallbacks;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.navigation.NavHostController;

import com.belnelio.viewModel.DataViewModel;

/**
 * Sends the prompt through ExecuteAction.submit whether the review flow completes or fails, so
 * the request always goes ahead. onStarted does nothing.
 */
public final class InputActionListener implements ReviewCallbacks {
    public final FocusRequester sheetState;
    public final SoftwareKeyboardController keyboardController;
    public final DataViewModel model;
    public final Context context;
    public final MutableState<String> textState;
    public final MutableState<Boolean> isLoadingState;
    public final MutableState<Boolean> isErrorState;
    public final NavHostController navController;
    public final MutableState<String> messageState;

    /**
     * Every submit call receives these same nine objects, in this order.
     */
    public InputActionListener(FocusRequester sheetState, SoftwareKeyboardController keyboardController, DataViewModel model, Context context, MutableState<String> textState, MutableState<Boolean> isLoadingState, MutableState<Boolean> isErrorState, NavHostController navController, MutableState<String> messageState) {
        this.sheetState = sheetState;
        this.keyboardController = keyboardController;
        this.model = model;
        this.context = context;
        this.textState = textState;
        this.isLoadingState = isLoadingState;
        this.isErrorState = isErrorState;
        this.navController = navController;
        this.messageState = messageState;
    }

    @Override
    public final void onAdClosed() {
        ExecuteAction.submit(this.sheetState, this.keyboardController, this.model, this.context, this.textState, this.isLoadingState, this.isErrorState, this.navController, this.messageState);
    }
    /**
     * Identical to onCompleted. If the argument list changes, update both calls together.
     */
    @Override
    public final void onAdFailed() {
        ExecuteAction.submit(this.sheetState, this.keyboardController, this.model, this.context, this.textState, this.isLoadingState, this.isErrorState, this.navController, this.messageState);
    }
    @Override
    public final void onAdLoaded() {
    }
}
