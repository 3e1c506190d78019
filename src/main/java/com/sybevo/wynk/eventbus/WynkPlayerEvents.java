/*
 * Groups player event types; Close exposes a public mutable BannerMediaTraceModel that stays null
 * until assigned.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.BannerMediaTraceModel;

public class WynkPlayerEvents {

	public static class Close {
		public BannerMediaTraceModel bannerMediaTraceModel;
	}
}
