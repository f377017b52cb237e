/*
 * Describes one promoted app as Gson maps it from JSON, and is the element type of AppConfig's
 * promoApps and sliderApps lists; each field takes the key named in its SerializedName annotation.
 */
package com.zentetro.superfastvpn.unlimitedproxy.config.model;

import com.google.gson.annotations.SerializedName;

public class PromoApp {

    /**
     * appId has no getter, so it is reachable only through the constructor or Gson.
     */
    @SerializedName("id")
    private int appId;

    /**
     * The JSON key is appPackageName, not packageName.
     */
    @SerializedName("appPackageName")
    private String packageName;

    @SerializedName("appIcon")
    private String appIcon;

    @SerializedName("appBanner")
    private String appBanner;

    @SerializedName("appDescription")
    private String appDescription;

    /**
     * A whole number; a fractional rating in the JSON would make Gson fail.
     */
    @SerializedName("appRating")
    private int appRating;

    @SerializedName("appName")
    private String appName;

    public PromoApp(int appId, String packageName, String appIcon, String appBanner, String appDescription, int appRating, String appName) {
        this.appId = appId;
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.appBanner = appBanner;
        this.appDescription = appDescription;
        this.appRating = appRating;
        this.appName = appName;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getAppRating() {
        return appRating;
    }
}
