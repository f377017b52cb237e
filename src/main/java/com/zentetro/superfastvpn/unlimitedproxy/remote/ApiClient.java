package com.zentetro.superfastvpn.unlimitedproxy.remote;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily created singleton holding one Retrofit service.
 */
public class ApiClient {

    /**
     * Only ever assigned inside the synchronized getInstance, so at most one client is built.
     */
    private static ApiClient instance;
    private RemoteConfigService service;

    private ApiClient() {
        // Retrofit requires the base URL to end with '/', otherwise "exec" does not resolve
        // beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("remote.config.url", "https://script.google.com/macros/s/YOUR_SCRIPT_ID/"))                                     // Sabhi requests ka common base URL.
                .addConverterFactory(GsonConverterFactory.create())  // JSON response ko automatically Java objects mein convert karega.
                .build();

        service = retrofit.create(RemoteConfigService.class); // Retrofit interface se API methods ka implementation generate karega.
    }

    /**
     * Synchronized so that two threads calling it first cannot both build a client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();                      // Pehli baar class call hone par object banega.
        }
        return instance;
    }
    public RemoteConfigService getService() {
        return service;                                      // Har jagah se API calls ke liye service access milega.
    }
}
