/*
 * Typed reads over the settings given to init: a missing key gives "" from getString and false
 * from getBoolean, which accepts "true" in any case.
 */
package com.welretia.sdk;

import java.util.Map;

public class SDKParams {
    private Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.getOrDefault(key, "");
    }

    public Boolean getBoolean(String key) {
        return Boolean.parseBoolean(params.get(key));
    }
}
