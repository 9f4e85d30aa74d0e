package app.configure;

import android.content.Context;

import androidx.compose.ui.platform.b2_2;

import callbacks.ReviewCallbacks;

import com.belnelio.viewModel.DataViewModel;

import i0.j1_2;

/**
 * Sends the prompt through InputField.executePrompt whether the review flow completes or fails, so
 * the request always goes ahead. onStarted does nothing.
 */
public final class InputActionListener implements ReviewCallbacks {
    public final w0.w_2 sheetState;
    public final b2_2 keyboardController;
    public final DataViewModel model;
    public final Context context;
    public final j1_2<String> textState;
    public final j1_2<Boolean> isLoadingState;
    public final j1_2<Boolean> isErrorState;
    public final r3.u_2 navController;
    public final j1_2<String> messageState;

    /**
     * Every executePrompt call receives these same nine objects, in this order.
     */
    public InputActionListener(w0.w_2 sheetState, b2_2 keyboardController, DataViewModel model, Context context, j1_2<String> textState, j1_2<Boolean> isLoadingState, j1_2<Boolean> isErrorState, r3.u_2 navController, j1_2<String> messageState) {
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
    public final void onCompleted() {
        InputField.executePrompt(this.sheetState, this.keyboardController, this.model, this.context, this.textState, this.isLoadingState, this.isErrorState, this.navController, this.messageState);
    }
    /**
     * Identical to onCompleted. If the argument list changes, update both calls together.
     */
    @Override
    public final void onFailed() {
        InputField.executePrompt(this.sheetState, this.keyboardController, this.model, this.context, this.textState, this.isLoadingState, this.isErrorState, this.navController, this.messageState);
    }
    @Override
    public final void onStarted() {
    }
}
