/*
 * Persists the app's session, settings and cached models in a single private SharedPreferences
 * file. Flags, tokens and numbers are stored directly under the key constants below. Models such
 * as the user, regions, locations, badges, events and notifications are stored as Gson JSON and
 * parsed again on read, which gives null or a default when nothing is stored. Every setter writes
 * through one static editor created at class load and commits at once, while every getter fetches
 * the preferences again. clear() wipes the file but first saves the environment, its URL and the
 * stored app id, then writes them back.
 */
package com.sybevo.wynk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sybevo.wynk.WynkApp;
import com.sybevo.wynk.enums.EnvironmentEnum;
import com.sybevo.wynk.eventbus.FilterEstablishment;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.BadgeModel;
import com.sybevo.wynk.model.EventModel;
import com.sybevo.wynk.model.LocationSettingModel;
import com.sybevo.wynk.model.LoginResponseModel;
import com.sybevo.wynk.model.NotificationModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.model.UserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SharedPreferencesUtil {
    /**
     * These key names are what is stored on disk, so renaming a value leaves data saved under the
     * old key unreachable.
     */
    public static String PREF_ENV = "ENV";
    public static String PREF_URL_ENV = "URL_ENV_API";
    public static String PREF_USER = "user";
    public static String ONE_SIGNAL_APP_ID = "one_signal_app_id";
    public static String PREF_PROVIDER = "provider";
    public static String PREF_TOKEN = "token_user_wynk";
    public static String PREF_ANONYMOUS = "anonymous";
    public static String PREF_TOKEN_SOCIAL_NETWORK = "token-social-network";
    public static String PREF_DEFAULT_REGION = "default-region";
    public static String PREF_CURRENT_REGION = "current-region";
    public static String PREF_SEARCH_FILTER = "search-filter";
    public static String PREF_VALUE_NPS = "pref-value-nps";
    public static String HELP_PHONE = "HELP_PHONE";
    public static String PREF_LOGIN_MODEL = "login-model";
    public static String VERIFICATION_CODE = "verification-code";
    public static String LAST_WYNK_LOCATION = "LAST-WYNK-LOCATION";
    public static String LAST_WYNK_LOCATION_SENDED = "LAST-WYNK-LOCATION-SENDED";
    public static String LOCATION_CONFIG = "LOCATION-CONFIG";
    public static String PREF_BADGE = "pref-badges";
    public static String PREF_EVENT = "pref-event";
    public static String PREF_TOKEN_PRE_USER = "PREF_TOKEN_PRE_USER";
    public static String TOKEN_NOTIFICATIONS = "TOKEN_NOTIFICATIONS";
    public static String TOKEN_INDICATIONS = "TOKEN_INDICATIONS";
    public static String NOTIFICATIONS = "NOTIFICATIONS";
    public static String PREF_SHOW_NOTIFICATTION = "PREF_SHOW_NOTIFICATTION";
    public static String PREF_SHOW_LIVELO = "PREF_SHOW_LIVELO";
    public static String PREF_CAPTCHA_ENV  = "PREF_CAPTCHA_ENV";
    public static String SHOW_CAMPAIGN_MSG = "SHOW_CAMPAIGN_MSG";
    public static String SHOW_TOUR = "SHOW_TOUR";
    /**
     * Name of the preferences file; a different name would open a separate, empty file.
     */
    private static String PREFERENCES_NAME = "WynkApp";
    private static String FILTER_ESTABLISHMENT = "FILTER_ESTABLISHMENT";
    private static String PREF_STATEMENT_ENABLE_POINTS = "statement_enable_points";
    /**
     * Built when the class is first loaded, so WynkApp.getInstance() must already return a live
     * application by then. Every setter shares this editor, and each one commits immediately.
     */
    private static final SharedPreferences.Editor editor = getSharedPreferences().edit();

    /**
     * The key is per screen, e.g. "Home" reads SHOW_TOUR#Home. It defaults to true, so a screen's
     * tour shows until setShowTour(false, screen) is stored.
     */
    public static Boolean isShowTour(String screenName) {
        return getSharedPreferences().getBoolean(SHOW_TOUR+"#"+screenName, true);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws a NullPointerException. The
     * same holds for the other Boolean setters except setShowLivelo.
     */
    public static void setShowTour(Boolean show, String screenName) {
        editor.putBoolean(SHOW_TOUR+"#"+screenName, show);
        editor.commit();
    }

    public static Boolean isEnableStamentPoints(){
        return getSharedPreferences().getBoolean(PREF_STATEMENT_ENABLE_POINTS, true);
    }

    public static void setEnableStamentPoints(Boolean enabled){
        editor.putBoolean(PREF_STATEMENT_ENABLE_POINTS, enabled);
        editor.commit();
    }

    public static String getHelpPhone(){
        return getSharedPreferences().getString(HELP_PHONE, "");
    }

    public static void setHelpPhone(String phone){
        editor.putString(HELP_PHONE, phone);
        editor.commit();
    }

    public static Boolean isCaptcha(){
        return getSharedPreferences().getBoolean(PREF_CAPTCHA_ENV, true);
    }

    public static void setIsCaptcha(Boolean enabled){
        editor.putBoolean(PREF_CAPTCHA_ENV, enabled);
        editor.commit();
    }

    /**
     * The key is per event, e.g. eventId 42 reads SHOW_CAMPAIGN_MSG_42. It defaults to true when
     * nothing is stored for that id.
     */
    public static Boolean getShowCampaignMsg(int eventId){
        return getSharedPreferences().getBoolean(SHOW_CAMPAIGN_MSG+"_"+eventId, true);
    }

    public static void setShowCampaignMsg(int eventId, Boolean show){
        editor.putBoolean(SHOW_CAMPAIGN_MSG+"_"+eventId, !show);
        editor.commit();
    }

    /**
     * Every getter reads through this instance, so it sees what the shared editor has committed.
     */
    public static SharedPreferences getSharedPreferences() {
        return WynkApp.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getTokenSocialNetwork(){
        return getSharedPreferences().getString(PREF_TOKEN_SOCIAL_NETWORK, "");
    }

    public static void setTokenSocialNetwork(String token){
        editor.putString(PREF_TOKEN_SOCIAL_NETWORK, token);
        editor.commit();
    }

    /**
     * Returns 0 when no value has been stored.
     */
    public static Integer getValueNPS(){
        return getSharedPreferences().getInt(PREF_VALUE_NPS, 0);
    }

    public static void setValueNps(Integer value){
        editor.putInt(PREF_VALUE_NPS, value);
        editor.commit();
    }

    public static void setSearchFilter(String search){
        editor.putString(PREF_SEARCH_FILTER, search);
        editor.commit();
    }

    public static String getSearchFilter(){
        return getSharedPreferences().getString(PREF_SEARCH_FILTER, "");
    }

    public static String getTokenPreUser(){
        return getSharedPreferences().getString(PREF_TOKEN_PRE_USER, "");
    }

    public static void setTokenPreUser(String tokenPreUser){
        editor.putString(PREF_TOKEN_PRE_USER, tokenPreUser);
        editor.commit();
    }

    /**
     * Returns an empty string when no token is stored, which isLoggedIn treats as logged out.
     */
    public static String getToken(){
        return getSharedPreferences().getString(PREF_TOKEN, "");
    }

    public static void setToken(String token){
        editor.putString(PREF_TOKEN, token);
        editor.commit();
    }

    public static void setAnonymous(Boolean anonymous){
        editor.putBoolean(PREF_ANONYMOUS, anonymous);
        editor.commit();
    }

    public static Boolean isAnonymous(){
        return getSharedPreferences().getBoolean(PREF_ANONYMOUS, false);
    }

    public static void setProvider(String provider){
        editor.putString(PREF_PROVIDER, provider);
        editor.commit();
    }

    /**
     * When nothing is stored, writes the default provider as a side effect. After that,
     * isProviderWynk, which reads the raw key without this default, also sees it.
     */
    public static String getProvider(){
        String provider = getSharedPreferences().getString(PREF_PROVIDER, "");
        if("".equals(provider)) {
            provider = LoginProviders.WYNK_PROVIDER;
            setProvider(provider);
        }
        return provider;
    }

    /**
     * An empty stored string makes Gson return null, so callers get null before setUser has run.
     * getBadges and getEvent behave the same way.
     */
    public static UserModel getUser(){
        String userString = getSharedPreferences().getString(PREF_USER, "");
        return new Gson().fromJson(userString, UserModel.class);
    }

    /**
     * valueOf looks up a constant name, but setEnvironment stores environment.type. The stored
     * text, or PROD.type when absent, must therefore equal a constant's name, or
     * IllegalArgumentException is thrown.
     */
    public static EnvironmentEnum getEnvironment(){
        return EnvironmentEnum.valueOf(getSharedPreferences().getString(PREF_ENV, EnvironmentEnum.PROD.type));
    }

    public static void setEnvironment(EnvironmentEnum environment){
        editor.putString(PREF_ENV, environment.type) ;
        editor.commit();
    }

    public static String getUrlEnvironment(){
        return getSharedPreferences().getString(PREF_URL_ENV, "");
    }

    public static String getIdOneSignalEnvironment(){
        return getSharedPreferences().getString(ONE_SIGNAL_APP_ID, "");
    }

    public static void setIdOneSignalEnvironment(String id){
        editor.putString(ONE_SIGNAL_APP_ID, id) ;
        editor.commit();
    }

    /**
     * Stored as text, e.g. 1.5 becomes "1.5", and read back with Double.parseDouble.
     */
    public static void setRatioDefault(Double ratioDefault){
        editor.putString("DEFAULT_RATIO", ratioDefault.toString() ) ;
        editor.commit();
    }

    /**
     * Returns 0.0 when nothing was saved. A null argument to the setter would fail on toString
     * before anything is written.
     */
    public static Double getRatioDefault(){
        return Double.parseDouble(getSharedPreferences().getString("DEFAULT_RATIO", "0"));
    }

    public static void setUseWhatsapp(Boolean useWhatsapp){
        editor.putString("USE_WHATSAPP_RATIO", useWhatsapp.toString() ) ;
        editor.commit();
    }

    public static Boolean getUseWhatsapp(){
        // Boolean.toString stores "true" or "false". An absent key parses "false", and any other
        // text also parses as false.
        return Boolean.parseBoolean(getSharedPreferences().getString("USE_WHATSAPP_RATIO", "false"));
    }

    public static void setUrlEnvironment(String url){
        editor.putString(PREF_URL_ENV, url);
        editor.commit();
    }

    public static String getVerificationCode(){
        return getSharedPreferences().getString(VERIFICATION_CODE, "");
    }

    public static void setVerificationCode(String verificationCode){
        editor.putString(VERIFICATION_CODE, verificationCode);
        editor.commit();
    }

    public static void setLastLocationSetting(LocationSettingModel locationSetting){
        editor.putString(LOCATION_CONFIG, new Gson().toJson(locationSetting));
        editor.commit();
    }

    /**
     * When nothing is stored, returns a model built with true rather than a parsed config.
     */
    public static LocationSettingModel getLastLocationSetting(){
        String lastLocation = getSharedPreferences().getString(LOCATION_CONFIG, "");

        if(StringUtils.isNotBlank(lastLocation)){
            LocationSettingModel model = new Gson().fromJson(lastLocation, LocationSettingModel.class);
            if(!model.isValidConfig()) {
                // Invalid config: fall back to defaults but keep the stored enabled flag
                LocationSettingModel defaultModel = new LocationSettingModel();
                defaultModel.setEnabled(model.isEnabled());
                model = defaultModel;
            }
            return model;
        }
        else{
            return new LocationSettingModel(true);
        }
    }

    public static void setLoginModel(LoginResponseModel loginResponseModel){
        editor.putString(PREF_LOGIN_MODEL, new Gson().toJson(loginResponseModel));
        editor.commit();
    }

    public static void setUser(UserModel user){
        editor.putString(PREF_USER, new Gson().toJson(user));
        editor.commit();
    }

    public static void setLastWynkLocation(WynkLocation wynkLocation){
        editor.putString(LAST_WYNK_LOCATION, new Gson().toJson(wynkLocation));
        editor.commit();
    }

    /**
     * Returns null when no location has been saved, so callers must check for it. The same holds
     * for getLastWynkLocationSended.
     */
    public static WynkLocation getLastWynkLocation(){
        String lastLocation = getSharedPreferences().getString(LAST_WYNK_LOCATION, "");

        if(StringUtils.isNotBlank(lastLocation)){
            return new Gson().fromJson(lastLocation, WynkLocation.class);
        }
        else{
            return null;
        }
    }

    public static void setLastWynkLocationSended(WynkLocation wynkLocation){
        editor.putString(LAST_WYNK_LOCATION_SENDED, new Gson().toJson(wynkLocation));
        editor.commit();
    }

    public static WynkLocation getLastWynkLocationSended(){
        String lastLocation = getSharedPreferences().getString(LAST_WYNK_LOCATION_SENDED, "");

        if(StringUtils.isNotBlank(lastLocation)){
            return new Gson().fromJson(lastLocation, WynkLocation.class);
        }
        else{
            return null;
        }
    }

    public static void setCurrentRegion(RegionModel region){
        editor.putString(PREF_CURRENT_REGION, new Gson().toJson(region));
        editor.commit();
    }

    public static void setDefaultRegion(RegionModel region){
        editor.putString(PREF_DEFAULT_REGION, new Gson().toJson(region));
        editor.commit();
    }

    /**
     * Uses the current region and falls back to the default region when the current one is blank.
     * If both are blank, Gson returns null.
     */
    public static RegionModel getCurrentRegion(){
        String regionString = getSharedPreferences().getString(PREF_CURRENT_REGION, "");
        if(StringUtils.isBlank(regionString)) {
            regionString = getSharedPreferences().getString(PREF_DEFAULT_REGION, "");
        }
        return new Gson().fromJson(regionString, RegionModel.class);
    }

    public static void setFilterEstablishment(FilterEstablishment filterEstablishment){
        editor.putString(FILTER_ESTABLISHMENT, new Gson().toJson(filterEstablishment));
        editor.commit();
    }

    public static void setBadges(BadgeModel badges){
        editor.putString(PREF_BADGE, new Gson().toJson(badges));
        editor.commit();
    }

    public static BadgeModel getBadges(){
        String badges = getSharedPreferences().getString(PREF_BADGE, "");
        return new Gson().fromJson(badges, BadgeModel.class);
    }

    public static void setEvent(EventModel event){
        editor.putString(PREF_EVENT, new Gson().toJson(event));
        editor.commit();
    }

    public static EventModel getEvent(){
        String event = getSharedPreferences().getString(PREF_EVENT, "");
        return new Gson().fromJson(event, EventModel.class);
    }

    /**
     * Deletes only the filter entry. clear() also removes it, together with everything else.
     */
    public static void removeFilterEstablishment(){
        editor.remove(FILTER_ESTABLISHMENT);
        editor.commit();
    }

    /**
     * Compares the raw stored value ignoring case. Before the provider is set or defaulted by
     * getProvider, the stored value is "" and the result is false.
     */
    public static boolean isProviderWynk(){
        return  getSharedPreferences().getString(PREF_PROVIDER, "").equalsIgnoreCase(LoginProviders.WYNK_PROVIDER);
    }

    /**
     * A token that is empty or only whitespace counts as logged out.
     */
    public static boolean isLoggedIn(){
        return StringUtils.isNotBlank(getToken());
    }

    /**
     * The three environment values are read before the wipe, because afterwards their keys are
     * gone. A user's data is dropped while the app keeps pointing at the same backend.
     */
    public static void clear(){
        EnvironmentEnum oldEnv = getEnvironment();
        String oldUrl = getUrlEnvironment();
        String idOneSignal = getIdOneSignalEnvironment();

        // Removes every key in the file, including tokens, user, regions, flags and notifications.
        editor.clear();
        editor.commit();

        // Each restore is a separate put and commit through the shared editor.
        setEnvironment(oldEnv);
        setUrlEnvironment(oldUrl);
        setIdOneSignalEnvironment(idOneSignal);
    }

    public static String getTokenNotifications(){
        return getSharedPreferences().getString(TOKEN_NOTIFICATIONS, "");
    }

    public static void setTokenNotifications(String token){
        editor.putString(TOKEN_NOTIFICATIONS, token);
        editor.commit();
    }

    public static void setTokenIndications(String token){
        editor.putString(TOKEN_INDICATIONS, token);
        editor.commit();
    }

    public static String getTokenIndications(){
        return getSharedPreferences().getString(TOKEN_INDICATIONS, "");
    }

    /**
     * Always returns a mutable list. An empty stored string makes Gson return null, and the null
     * check then leaves the list empty.
     */
    public static List<NotificationModel> getNotifications(){
        String notifications = getSharedPreferences().getString(NOTIFICATIONS, "");
        List<NotificationModel> list = new ArrayList<>();
        NotificationModel[] notificationsModel = new Gson().fromJson(notifications, NotificationModel[].class);
        if(notificationsModel != null) {
            list.addAll(Arrays.asList(notificationsModel));
        }
        return list;
    }

    /**
     * The list is saved as a JSON array, which is why getNotifications parses it as
     * NotificationModel[].
     */
    public static void setNotifications(List<NotificationModel> list){
        editor.putString(NOTIFICATIONS, new Gson().toJson(list));
        editor.commit();
    }

    public static Boolean getShowNotifications(){
        return getSharedPreferences().getBoolean(PREF_SHOW_NOTIFICATTION, true);
    }

    public static void setShowNotifications(Boolean show){
        editor.putBoolean(PREF_SHOW_NOTIFICATTION, show);
        editor.commit();
    }

    public static Boolean getShowLivelo(){
        return getSharedPreferences().getBoolean(PREF_SHOW_LIVELO, false);
    }

    public static void setShowLivelo(Boolean show){
        // Null is stored as false, because putBoolean needs a primitive.
        editor.putBoolean(PREF_SHOW_LIVELO, show == null ? false : show);
        editor.commit();
    }

    /**
     * Does not touch preferences. It asks the system how important this process currently is.
     */
    public static Boolean isForeground(){
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // Fills appProcessInfo with this process's state. Only the foreground and visible
        // importance levels count as in the foreground.
        ActivityManager.getMyMemoryState(appProcessInfo);
        if(appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
            return true;

        return false;
    }

}
