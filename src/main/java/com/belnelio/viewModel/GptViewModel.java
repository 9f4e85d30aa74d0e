package com.belnelio.viewModel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.firebase.firestore.a_2;

import deps.Dependency;

import lang.NullChecks;

public final class GptViewModel extends ViewModel {
 public GptViewModel(
  Application application,
  a_2 firestore,
  Dependency dependency
 ) {
  super();
  // Only firestore is checked for null; the other arguments are not kept.
  NullChecks.checkParameter(firestore, "firestore");
 }
}
