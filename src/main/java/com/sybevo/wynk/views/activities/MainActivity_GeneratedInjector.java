/*
 * Declares the one method that gives MainActivity its injected dependencies.
 */
package com.sybevo.wynk.views.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
