/*
 * Callback and intent action/extra names for passing a WynkLocation between components as JSON.
 */
package com.sybevo.wynk.views.broadcast.location;

import com.sybevo.wynk.location.WynkLocation;

public interface LocationListener {
    String ACTION_LOCATION = "br.com.wynk.provider.LOCATION";
    String KEY_LOCATION = "KEY_LOCATION";

    void notify(final WynkLocation wynkLocation);

}
