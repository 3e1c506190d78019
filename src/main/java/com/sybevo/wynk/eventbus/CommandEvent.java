package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

/**
 * Marker event with no payload, posted by the success screen's command button.
 */
@NoArgsConstructor
public class CommandEvent {
}
