/*
 * Lazily created process-wide singleton that reads this app's own package info once and exposes
 * its version name, version code and package name, falling back to null or an empty string if that
 * lookup failed. It also maps the running SDK level to the name of its Build constant.
 */
package com.sybevo.wynk.services.general;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sybevo.wynk.WynkApp;

import java.lang.reflect.Field;

public class WynkPackageService {
    private static WynkPackageService INSTANCE;
    private PackageInfo info;

    private WynkPackageService() {
        try {
            // Flags of 0 request only the basic fields; a missing package is swallowed, leaving
            // info null.
            info = WynkApp.getInstance().getPackageManager().getPackageInfo(WynkApp.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ex) {
        }
    }

    public String getDeviceVersionName() {
        String codeName = "";
        int value = -1;

        // Returns the name of the first public constant whose value equals SDK_INT, for example
        // "P" on level 28, and an empty string if none match.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            codeName = field.getName();

            try {
                value = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                value = -1;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                value = -1;
            } catch (NullPointerException e) {
                e.printStackTrace();
                value = -1;
            }

            if (value == Build.VERSION.SDK_INT) {
                return codeName;
            }
        }

        return "";
    }

    public static WynkPackageService get() {
        synchronized (WynkPackageService.class) {
            // Checking inside the class lock stops two concurrent first calls from building
            // separate instances.
            if (INSTANCE == null) {
                INSTANCE = new WynkPackageService();
            }

            return INSTANCE;
        }
    }

    public String getVersionName() {
        return (info != null) ? info.versionName : null;
    }

    public String getPackageName() {
        return (info != null) ? info.packageName : "";
    }

    public Integer getVersionCode() {
        return (info != null) ? info.versionCode : null;
    }
}
