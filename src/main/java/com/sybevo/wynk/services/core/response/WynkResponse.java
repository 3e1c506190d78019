/*
 * Gson envelope holding a typed payload under "data" and an action array under "actions".
 */
package com.sybevo.wynk.services.core.response;

import com.google.gson.annotations.SerializedName;
import com.sybevo.wynk.services.actions.WynkActionModel;

public class WynkResponse<T> {
    @SerializedName("data")
    public T data;

    @SerializedName("actions")
    public WynkActionModel[] actions;
}
