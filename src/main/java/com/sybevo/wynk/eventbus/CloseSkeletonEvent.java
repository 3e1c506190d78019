/*
 * Stateless type; an instance carries no data beyond its own class.
 */
package com.sybevo.wynk.eventbus;

public class CloseSkeletonEvent {
    public CloseSkeletonEvent() {
    }
}
