/*
 * A ViewModel with no state or methods; its constructor only checks that firestore is non-null and
 * keeps none of its three arguments.
 */
package com.belnelio.viewModel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.FirebaseFirestore;

import deps.Dependency;

import kotlin.jvm.internal.Intrinsics;

public final class GptViewModel extends ViewModel {
 public GptViewModel(
  Application application,
  FirebaseFirestore firestore,
  Dependency dependency
 ) {
  super();
  Intrinsics.checkNotNullParameter(firestore, "firestore");
 }
}
