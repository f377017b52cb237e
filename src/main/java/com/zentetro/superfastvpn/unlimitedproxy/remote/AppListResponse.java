/*
 * Root of the remote JSON; Gson turns its app array into apps, which stays null if that key is
 * missing.
 */
package com.zentetro.superfastvpn.unlimitedproxy.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppListResponse {

	@SerializedName("app")
	private List<AppItem> apps;

	public List<AppItem> getApps() {
		return apps;
	}

	@Override
	public String toString() {
		return
				"ResponseSheet{" +
						"app = '" + apps + '\'' +
						"}";
	}
}
