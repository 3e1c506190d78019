/*
 * Single-method interface through which a WynkApp instance is handed over for injection.
 */
package com.sybevo.wynk;

public interface WynkApp_GeneratedInjector {
    void injectWynkApp(WynkApp wynkApp);
}
