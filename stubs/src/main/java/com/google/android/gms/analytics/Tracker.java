// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics for Android, not served
// here): the app only declares a field of this type.
package com.google.android.gms.analytics;

public class Tracker {
}
