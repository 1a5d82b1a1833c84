/*
 * Builds one shared SdkConfig on the first request, checking the field again under a lock on
 * SdkConfig.class before building it. Each new holder copies that config's enabled flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SdkConfigHolder {
    public final boolean enabled;
    public static SdkConfig config;
    public static SdkConfigHolder instance;

    public SdkConfigHolder() {
        // Allocated but never kept.
        new LinkedHashMap<>();
        enabled = getConfig().enabled;
    }

    public static SdkConfig getConfig() {
        if (config == null) {
            synchronized (SdkConfig.class) {
                if (config == null) {
                    SdkConfig.SdkConfigBuilder sdkConfigBuilder = new SdkConfig.SdkConfigBuilder();
                    config = new SdkConfig(sdkConfigBuilder);
                }
            }
        }
        return config;
    }
}
