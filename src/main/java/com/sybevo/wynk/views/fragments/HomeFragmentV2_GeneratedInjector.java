/*
 * Declares the Hilt hook that injects dependencies into a HomeFragmentV2 instance.
 */
package com.sybevo.wynk.views.fragments;

public interface HomeFragmentV2_GeneratedInjector {
  void injectHomeFragmentV2(HomeFragmentV2 fragment);
}
