/*
 * Gson adapter for ratio arrays that accepts two shapes for the same field: a JSON array is
 * decoded into ratio models, and a JSON object becomes an empty array.
 */
package com.sybevo.wynk.services.general;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.sybevo.wynk.model.RatioInformationModel;

import java.lang.reflect.Type;

public class RatiosDeserializer implements JsonDeserializer<RatioInformationModel[]> {
    @Override
    public RatioInformationModel[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            return new Gson().fromJson(json, RatioInformationModel[].class);
        } else if (json.isJsonObject()) {
            return new RatioInformationModel[0];
        } else {
            // Strings, numbers and booleans make the whole parse fail.
            throw new JsonParseException("Invalid format for 'ratios'");
        }
    }
}
