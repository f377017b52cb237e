/*
 * Gson model for one app entry in the remote config response, holding the ad status, ad type,
 * per-network ad ids and app metadata. Each field is filled from the JSON key in its
 * SerializedName annotation. The getters mirror AppConfig's setters for most fields; admobRewardId
 * and itemId have no counterpart there.
 */
package com.zentetro.superfastvpn.unlimitedproxy.remote;

import com.google.gson.annotations.SerializedName;

public class AppItem {

	/**
	 * The annotation strings, not the field names, must match the response; renaming a field is
	 * harmless, but editing a key leaves that field at its default.
	 */
	@SerializedName("app_link")
	private String appLink;

	@SerializedName("admob_inter")
	private String admobInterId;

	@SerializedName("fb_banner")
	private String fbBannerId;

	/**
	 * Gson fills this as an int, so a missing key gives 0 and a non-numeric value makes parsing
	 * fail.
	 */
	@SerializedName("app_version")
	private int appVersion;

	@SerializedName("ad_type")
	private String adType;

	@SerializedName("fb_reward")
	private String fbRewardId;

	@SerializedName("admob_native")
	private String admobNativeId;

	@SerializedName("admob_aap_id")
	private String admobAppId;

	@SerializedName("other_url")
	private String otherUrl;

	@SerializedName("fb_inter")
	private String fbInterId;

	/**
	 * Mirrors AppConfig.adStatus, where only the exact string OFF, case included, stops the ad
	 * managers.
	 */
	@SerializedName("ad_status")
	private String adStatus;

	@SerializedName("admob_banner")
	private String admobBannerId;

	@SerializedName("admob_openad")
	private String admobOpenAdId;

	@SerializedName("fb_native")
	private String fbNativeId;

	/**
	 * A boolean here, so a missing key reads as false.
	 */
	@SerializedName("app_status")
	private boolean appStatus;

	@SerializedName("promo_app2")
	private String promoApp2;

	@SerializedName("promo_app1")
	private String promoApp1;

	@SerializedName("admob_reward")
	private String admobRewardId;

	/**
	 * Mapped from the JSON key id but typed String, unlike PromoApp's int id.
	 */
	@SerializedName("id")
	private String itemId;

	public String getAdStatus() {
		return adStatus;
	}

	public String getAdType() {
		return adType;
	}

	public String getAdmobAppId() {
		return admobAppId;
	}

	public String getAdmobBannerId() {
		return admobBannerId;
	}

	public String getAdmobInterId() {
		return admobInterId;
	}

	public String getAdmobNativeId() {
		return admobNativeId;
	}

	public String getAdmobOpenAdId() {
		return admobOpenAdId;
	}

	public String getAdmobRewardId() {
		return admobRewardId;
	}

	public String getAppLink() {
		return appLink;
	}

	public int getAppVersion() {
		return appVersion;
	}

	public String getFbBannerId() {
		return fbBannerId;
	}

	public String getFbInterId() {
		return fbInterId;
	}

	public String getFbNativeId() {
		return fbNativeId;
	}

	public String getFbRewardId() {
		return fbRewardId;
	}

	public String getItemId() {
		return itemId;
	}

	public String getOtherUrl() {
		return otherUrl;
	}

	public String getPromoApp1() {
		return promoApp1;
	}

	public String getPromoApp2() {
		return promoApp2;
	}

	public boolean isAppStatus() {
		return appStatus;
	}

	@Override
 	public String toString(){
		// Prints the JSON key names rather than field names, so the output lines up with the raw
		// response when logged.
		return 
			"AppItem{" + 
			"app_link = '" + appLink + '\'' + 
			",admob_inter = '" + admobInterId + '\'' + 
			",fb_banner = '" + fbBannerId + '\'' + 
			",app_version = '" + appVersion + '\'' + 
			",ad_type = '" + adType + '\'' + 
			",fb_reward = '" + fbRewardId + '\'' + 
			",admob_native = '" + admobNativeId + '\'' + 
			",admob_aap_id = '" + admobAppId + '\'' + 
			",other_url = '" + otherUrl + '\'' + 
			",fb_inter = '" + fbInterId + '\'' + 
			",ad_status = '" + adStatus + '\'' + 
			",admob_banner = '" + admobBannerId + '\'' + 
			",admob_openad = '" + admobOpenAdId + '\'' + 
			",fb_native = '" + fbNativeId + '\'' + 
			",app_status = '" + appStatus + '\'' + 
			",promo_app2 = '" + promoApp2 + '\'' + 
			",promo_app1 = '" + promoApp1 + '\'' + 
			",admob_reward = '" + admobRewardId + '\'' + 
			",id = '" + itemId + '\'' + 
			"}";
		}
}
