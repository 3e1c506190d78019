/*
 * No fields or methods, so only the type itself matters.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ShowTabPublicationEvent {
}
