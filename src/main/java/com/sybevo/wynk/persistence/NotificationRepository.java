/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.sybevo.wynk.persistence;

public class NotificationRepository {
}
