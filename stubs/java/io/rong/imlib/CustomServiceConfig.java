// Stand-in for RongCloud IMLib's io.rong.imlib.CustomServiceConfig (the IM client library is not served here).
package io.rong.imlib;

import io.rong.imlib.model.CustomServiceMode;

/**
 * What a started customer-service session reports to ICustomServiceListener.onSuccess.
 */
public class CustomServiceConfig {
    private String customServiceId;
    private CustomServiceMode mode;

    public CustomServiceConfig(String customServiceId, CustomServiceMode mode) {
        this.customServiceId = customServiceId;
        this.mode = mode;
    }

    public String getCustomServiceId() {
        return customServiceId;
    }

    public CustomServiceMode getMode() {
        return mode;
    }
}
