/*
 * Holds the app's remote settings as static fields, so every reader shares one copy for the whole
 * process. Setters write the values, and the ad managers read them through the getters. Chief
 * among them are adStatus and adType, which decide whether ads load and from which network.
 * Creating an instance only sets the shared SharedPreferences handle; all other members are
 * static.
 */
package com.zentetro.superfastvpn.unlimitedproxy.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;

import java.util.ArrayList;

public class AppConfig {
   /**
    * "OFF" (no ads) until a fetched config sets it; the ad managers call equals on it directly.
    */
   public static String adStatus = "OFF";
   /**
    * Null until setAdType runs. The managers compare it with ADMOB, FACEBOOK and ABADS using
    * equals, so it must be set before any call made while adStatus is not OFF.
    */
   public static String adType;

   public static String fbNativeId;
   public static String admobBannerId;
   public static String admobInterId;
   public static String admobNativeId;
   public static String promoApp1;
   public static String fbBannerId;
   public static String fbInterId;
   public static String fbRewardId;
   public static String promoApp2;
   public static String otherUrl;
   public static String appLink;
   public static String appVersionName;
   /**
    * Held as a String, whereas AppItem reads app_status as a boolean, so copying one into the
    * other needs a conversion.
    */
   public static String appStatus;
   /**
    * Stays 0 until setAppVersion runs.
    */
   public static int appVersion;
   /**
    * Defaults to true and is separate from adStatus; the ad managers check only adStatus.
    */
   public static Boolean adsEnabled = true;
   public static String admobAppId;
   /**
    * Start empty rather than null, so these lists can be iterated before any data arrives.
    */
   public static ArrayList<PromoApp> promoApps = new ArrayList<>();
   public static ArrayList<PromoApp> sliderApps = new ArrayList<>();

   public static String remoteId = "YOUR_REMOTE_ID";
   public static String remoteDataUrl = "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIB_ID";

   /**
    * The key under which PreferenceStore holds the JSON config whose presence the ad managers
    * require before showing anything.
    */
   public static String prefKey = "RemoteData";
   public static SharedPreferences prefs;

   /**
    * Preset here, unlike the other ids, so the open-ad id is non-null even before setAdmobOpenAdId
    * runs.
    */
   public static String admobOpenAdId = "ca-app-pub-3940256099942544/3419835294";

   /**
    * Each new instance replaces the static prefs for all code. The file is named after the
    * package, which differs from the default preferences file PreferenceStore reads.
    */
   public AppConfig(Context context) {
      prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
   }

   public static String getAdStatus() {
      return adStatus;
   }

   public static String getAdType() {
      return adType;
   }

   public static String getFbNativeId() {
      return fbNativeId;
   }

   public static String getAdmobBannerId() {
      return admobBannerId;
   }

   public static String getAdmobInterId() {
      return admobInterId;
   }

   public static String getAdmobNativeId() {
      return admobNativeId;
   }

   public static String getAdmobOpenAdId() {
      return admobOpenAdId;
   }

   public static Boolean getAdsEnabled() {
      return adsEnabled;
   }

   public static int getAppVersion() {
      return appVersion;
   }

   public static String getPromoApp1() {
      return promoApp1;
   }

   public static String getFbInterId() {
      return fbInterId;
   }

   public static String getFbBannerId() {
      return fbBannerId;
   }

   public static String getFbRewardId() {
      return fbRewardId;
   }

   public static void setAdStatus(String status) {
      adStatus = status;
   }

   public static void setAdType(String type) {
      adType = type;
   }

   public static void setFbNativeId(String fbNativeId) {
      AppConfig.fbNativeId = fbNativeId;
   }

   public static void setAdmobBannerId(String admobBannerId) {
      AppConfig.admobBannerId = admobBannerId;
   }

   public static void setAdmobInterId(String admobInterId) {
      AppConfig.admobInterId = admobInterId;
   }

   public static void setAdmobNativeId(String admobNativeId) {
      AppConfig.admobNativeId = admobNativeId;
   }

   public static void setAdmobOpenAdId(String admobOpenAdId) {
      AppConfig.admobOpenAdId = admobOpenAdId;
   }

   public static void setPromoApp1(String promoApp1) {
      AppConfig.promoApp1 = promoApp1;
   }

   public static void setFbBannerId(String fbBannerId) {
      AppConfig.fbBannerId = fbBannerId;
   }

   public static void setFbInterId(String fbInterId) {
      AppConfig.fbInterId = fbInterId;
   }

   public static void setFbRewardId(String fbRewardId) {
      AppConfig.fbRewardId = fbRewardId;
   }

   public static void setPromoApp2(String promoApp2) {
      AppConfig.promoApp2 = promoApp2;
   }

   public static void setOtherUrl(String otherUrl) {
      AppConfig.otherUrl = otherUrl;
   }

   public static void setAppLink(String appLink) {
      AppConfig.appLink = appLink;
   }

   public static void setAppVersionName(String appVersionName) {
      AppConfig.appVersionName = appVersionName;
   }

   public static void setAppStatus(String appStatus) {
      AppConfig.appStatus = appStatus;
   }

   public static void setAdmobAppId(String admobAppId) {
      AppConfig.admobAppId = admobAppId;
   }

   public static void setAppVersion(int appVersion) {
      AppConfig.appVersion = appVersion;
   }

   public static void setAdsEnabled(Boolean enabled) {
      adsEnabled = enabled;
   }

}
