/*
 * Stateless marker type with just a generated no-argument constructor.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class LogoutEvent {
}
