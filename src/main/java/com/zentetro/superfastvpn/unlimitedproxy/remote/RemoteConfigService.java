/*
 * Retrofit GET on the relative path exec, parsed into AppListResponse.
 */
package com.zentetro.superfastvpn.unlimitedproxy.remote;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RemoteConfigService {

    @GET("exec")
    Call<AppListResponse> fetchItems();
}
