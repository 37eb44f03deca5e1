package com.app.dsoipkl.common;

/**
 * Keys of the stored session values and intent extras, and the server addresses. The server is
 * a setting: the system property dsoipkl.serverUrl (default the loopback address of the
 * stand-in backend); the REST base URL and the member photo URL lie under it and end in /.
 * Java and Kotlin callers reach the same values as fields, static getters, or through INSTANCE,
 * INS and Companion.
 */
public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final Constants INS = INSTANCE;
    public static final Constants Companion = INSTANCE;

    public static final String serverUrl = System.getProperty("dsoipkl.serverUrl", "http://127.0.0.1:8089/");
    public static final String baseUrl = serverUrl + "api/";
    public static final String memberImageUrl = serverUrl + "files/members/";
    public static final String defaultCode = System.getProperty("dsoipkl.apiKey", "dsoipkl-app");

    public static final String appName = "dsoipkl";
    public static final String prefsName = "dsoipkl_prefs";
    public static final String membershipIdKey = "membershipId";
    public static final String memshipIdKey = "memshipId";
    public static final String balanceKey = "balance";
    public static final String isLoginKey = "isLogin";
    public static final String eventIdKey = "eventId";
    public static final String notifyCountKey = "notifyCount";
    public static final String nameKey = "name";
    public static final String photoKey = "photo";
    public static final String logIdKey = "logId";
    public static final String tokenKey = "token";
    public static final String NAVTYPE = "navType";

    private Constants() {
    }

    public static String getBaseUrl() { return baseUrl; }
    public static String getMemberImageUrl() { return memberImageUrl; }
    public static String getDefaultCode() { return defaultCode; }
    public static String getAppName() { return appName; }
    public static String getPrefsName() { return prefsName; }
    public static String getMembershipIdKey() { return membershipIdKey; }
    public static String getMemshipIdKey() { return memshipIdKey; }
    public static String getBalanceKey() { return balanceKey; }
    public static String getIsLoginKey() { return isLoginKey; }
    public static String getEventIdKey() { return eventIdKey; }
    public static String getNotifyCountKey() { return notifyCountKey; }
    public static String getNameKey() { return nameKey; }
    public static String getPhotoKey() { return photoKey; }
    public static String getLogIdKey() { return logIdKey; }
    public static String getTokenKey() { return tokenKey; }
}
