/*
 * Applies the theme and shows AppContent.CONTENT in a ComposeView, reusing one already in the
 * content frame or else creating one and wiring view-tree owners before attaching it.
 */
package com.belnelio;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import base.AppContent;

import com.belnelio.app.openai.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends ComponentActivity {
 @Override public final void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setTheme(R.style.Theme_ChatGPT);
  Intrinsics.checkNotNullParameter(AppContent.CONTENT, "content");
  // A ComposeView already at the first child of the content frame is reused, so its content is
  // replaced instead of a second view being added.
  View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
  ComposeView existingView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
  if (existingView != null) {
   existingView.setParentCompositionContext(null);
   existingView.setContent(AppContent.CONTENT);
   return;
  }
  ComposeView composeView = new ComposeView(this);
  composeView.setParentCompositionContext(null);
  composeView.setContent(AppContent.CONTENT);
  View decorView = getWindow().getDecorView();
  Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
  // ComposeView looks up lifecycle, ViewModel store and saved-state owners on the view tree when
  // attached; each is set to this activity only when the decor view has none, and before
  // setContentView.
  if (ViewTreeLifecycleOwner.get(decorView) == null) {
   ViewTreeLifecycleOwner.set(decorView, this);
  }
  if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
   ViewTreeViewModelStoreOwner.set(decorView, this);
  }
  if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
   ViewTreeSavedStateRegistryOwner.set(decorView, this);
  }
  setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
 }
}
