/*
 * Keeps only the API key and the two tracking flags, whereas AppMetrica's config builder offers
 * many more options, such as withLogs and withSessionTimeout.
 */
package io.appmetrica.analytics;

// Stand-in for AppMetrica's AppMetricaConfig and its builder.
public class AppMetricaConfig {
    public final String apiKey;
    public final Boolean locationTracking;
    public final Boolean appOpenTrackingEnabled;

    private AppMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
        appOpenTrackingEnabled = builder.appOpenTrackingEnabled;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private Boolean locationTracking;
        private Boolean appOpenTrackingEnabled;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withAppOpenTrackingEnabled(boolean enabled) {
            appOpenTrackingEnabled = enabled;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
