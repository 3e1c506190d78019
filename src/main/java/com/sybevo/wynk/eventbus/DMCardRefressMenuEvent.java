/*
 * Empty marker type; no fields or methods beyond the generated constructor.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class DMCardRefressMenuEvent {
}
