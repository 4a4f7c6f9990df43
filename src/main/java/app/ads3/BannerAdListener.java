/*
 * Handles Audience Network banner events for a FoxBannerView: it shows the banner's ad container
 * once an ad loads, sends errors to the banner's handler, and grants a reward on clicks for type
 * "r" banners.
 */
package app.ads3;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.albenix.foxcamera.daad.FoxBannerView;

public class BannerAdListener implements AdListener {
    public final FoxBannerView banner;

    public BannerAdListener(FoxBannerView banner) {
        this.banner = banner;
    }


    @Override
    public void onError(Ad ad, AdError adError) {

        // When the banner already reports its error as handled, this listener does nothing more.
        if (FoxBannerView.isErrorHandled(banner))
            return;

        FoxBannerView.handleError(banner);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        FoxBannerView.getAdContainer(banner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {

        // Only ad type "r" earns the reward of 5 on click; every other type ignores clicks.
        if (FoxBannerView.getAdType(banner).equals("r"))
            FoxBannerView.grantReward(banner, 5);
    }

    @Override
    public void onLoggingImpression(Ad ad) {}
}
