package com.sybevo.wynk.services.actions;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class WynkActionModel {

	@SerializedName("type")
	public ActionType type;

	@SerializedName("data")
	public WynkAction data;


	/**
	 * Payloads are parsed with a plain new Gson, so type adapters registered elsewhere do not
	 * apply to them.
	 */
	public static class Deserializer implements JsonDeserializer<WynkActionModel> {

        @Override
        public WynkActionModel deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
			final Gson gson = new Gson();
			final WynkActionModel wynkActionModel = new WynkActionModel();

			final JsonObject jsonObject = json.getAsJsonObject();
			// Throws if "type" is missing, because get returns null and getAsInt is then called on
			// it.
			final ActionType actionType = ActionType.fromInt(jsonObject.get("type").getAsInt());
			// A missing "data" key or an explicit JSON null leaves the payload null.
			final JsonObject jsonDataObject = jsonObject.get("data") == null || jsonObject.get("data").isJsonNull() ? null : jsonObject.getAsJsonObject("data");

			wynkActionModel.type = actionType;

			// Only payload classes are read: LOGOUT, DIMISS, BACK and unknown types get none, and
			// data stays null even when the JSON carries one.
			final Class dataClass = ActionType.getClass(actionType);
			if (dataClass != null && WynkAction.class.isAssignableFrom(dataClass)){
				wynkActionModel.data = (WynkAction) gson.fromJson(jsonDataObject, dataClass);
			}

            return wynkActionModel;
        }
    }

}
