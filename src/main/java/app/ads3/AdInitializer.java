/*
 * Starts the Audience Network ads SDK only when it is not yet initialized, registering a new
 * instance of this class as the listener.
 */
package app.ads3;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AdInitializer implements AudienceNetworkAds.InitListener {
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AdInitializer())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        result.getMessage();
    }
}
