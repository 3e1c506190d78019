/*
 * Stateless marker class with nothing but a generated no-argument constructor.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ExchangeCloseLoadingEvent {
}
