package com.zentetro.superfastvpn.unlimitedproxy.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountryUtils {

    /**
     * English country names by ISO 3166 two-letter code, such as "JP" to "Japan".
     */
    public static Map<String, String> getCountryNames() {
        Map<String, String> names = new HashMap<>();
        for (String code : Locale.getISOCountries()) {
            names.put(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        return names;
    }
}
