/*
 * Declares no methods, so any class can implement it purely as a type tag.
 */
package com.sybevo.wynk.eventbus;

public interface IBannerEvent {
}
