/*
 * Google Mobile Ads counterpart of the banner listener: on load it shows the FoxBannerView's
 * container and, for type "er" banners, grants a reward of 5; load failures are ignored.
 */
package app.ads3;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.albenix.foxcamera.daad.FoxBannerView;

public class GoogleBannerAdListener extends AdListener {
    public final FoxBannerView banner;

    public GoogleBannerAdListener(FoxBannerView banner) {
        super();
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {

        FoxBannerView.getAdContainer(banner).setVisibility(View.VISIBLE);

        if (FoxBannerView.getAdType(banner).equals("er"))
            FoxBannerView.grantReward(banner, 5);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {}
}
