package com.belnelio;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import base.AppContent;
import base.BaseActivity;

import com.belnelio.app.openai.R;

import lang.NullChecks;

import locals.ContentDefaults;

import savedstate.SavedStateTrees;

import support.Helpers;

import tree.ViewTrees;

public final class MainActivity extends BaseActivity {
 @Override public final void onCreate(Bundle bundle) {
  super.onCreate(bundle);
  setTheme(R.style.Theme_ChatGPT);
  NullChecks.checkParameter(AppContent.CONTENT, "content");
  // If the content frame already holds a ComposeView, only its content is replaced and the owner
  // tags below are left untouched.
  View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
  ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
  if (existingView != null) {
   existingView.setParentCompositionContext(null);
   existingView.setContent(AppContent.CONTENT);
   return;
  }
  ComposeView composeView = new ComposeView(this);
  composeView.setParentCompositionContext(null);
  composeView.setContent(AppContent.CONTENT);
  View decorView = getWindow().getDecorView();
  NullChecks.checkExpression(decorView, "window.decorView");
  // Each owner tag is set only when none is found up the view tree, so existing owners are kept,
  // and all are in place before setContentView attaches the view.
  if (Helpers.findLifecycleOwner(decorView) == null) {
   decorView.setTag(R.id.view_tree_lifecycle_owner, this);
  }
  if (ViewTrees.findViewModelStoreOwner(decorView) == null) {
   decorView.setTag(R.id.view_tree_view_model_store_owner, this);
  }
  if (SavedStateTrees.get(decorView) == null) {
   SavedStateTrees.set(decorView, this);
  }
  setContentView(composeView, ContentDefaults.layoutParams);
 }
}
