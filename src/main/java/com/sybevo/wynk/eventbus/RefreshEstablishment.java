/*
 * Fieldless type, so only its class conveys anything.
 */
package com.sybevo.wynk.eventbus;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class RefreshEstablishment {
}
