/*
 * Has no fields, and its explicit constructor does nothing beyond creating the instance.
 */
package com.sybevo.wynk.eventbus;

public class ClosePublicActivitiesEvent {
        public ClosePublicActivitiesEvent() {
        }
}
