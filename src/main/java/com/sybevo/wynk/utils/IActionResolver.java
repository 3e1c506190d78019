/*
 * Contract for handing a single WynkAction to an implementation that carries it out.
 */
package com.sybevo.wynk.utils;

import com.sybevo.wynk.services.actions.WynkAction;

public interface IActionResolver {
    void executeCommand(WynkAction action);
}
