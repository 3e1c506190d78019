/*
 * Stateless marker with no fields, so only its type tells it apart.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class BadgesCompleteRefreshEvent {
}
