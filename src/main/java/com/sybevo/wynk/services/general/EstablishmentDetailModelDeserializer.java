/*
 * Gson deserializer that first maps an establishment detail object with a plain Gson instance,
 * then re-reads its "ratios" field itself. A JSON array there becomes ratio models, while a JSON
 * object, or any exception during decoding, gives an empty array.
 */
package com.sybevo.wynk.services.general;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sybevo.wynk.model.EstablishmentDetailModel;
import com.sybevo.wynk.model.RatioInformationModel;

import java.lang.reflect.Type;

public class EstablishmentDetailModelDeserializer implements JsonDeserializer<EstablishmentDetailModel> {
    @Override
    public EstablishmentDetailModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObj = json.getAsJsonObject();

        // A fresh Gson has no custom adapters registered, so this call does not re-enter
        // deserialize.
        EstablishmentDetailModel result = new Gson().fromJson(jsonObj, EstablishmentDetailModel.class);

        try {
            JsonElement ratios = jsonObj.get("ratios");
            // When "ratios" is absent, the plain mapping's value is kept as it is.
            if (ratios != null) {
                if (ratios.isJsonArray()) {
                    RatioInformationModel[] ratiosDecoded = new Gson().fromJson(ratios, RatioInformationModel[].class);
                    result.setRatios(ratiosDecoded);
                } else if (ratios.isJsonObject()) {
                    ratios.getAsJsonObject();
                    result.setRatios(new RatioInformationModel[0]);
                }
            }
        } catch (Exception ex) {
            result.setRatios(new RatioInformationModel[0]);
        }

        return result;
    }
}
