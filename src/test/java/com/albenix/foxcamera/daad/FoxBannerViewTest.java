/*
 * Drives FoxBannerView through its ad listeners under Robolectric. A no-fill error from the
 * Facebook banner leaves only the Google AdView, and the view stays hidden until that ad loads.
 * After one click and one load, both an "r" banner and an "er" banner hold a reward of 5.
 */
package com.albenix.foxcamera.daad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads3.BannerAdListener;
import app.ads3.GoogleBannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class FoxBannerViewTest {

    @Test
    public void noFillFallsBackToGoogleOnceAndALoadShowsTheBanner() {
        FoxBannerView banner = new FoxBannerView(RuntimeEnvironment.getApplication(), null);
        // The Google AdView is the first child from construction; the test then checks that this
        // same instance survives the fallback.
        View google = banner.getChildAt(0);
        assertTrue(google instanceof AdView);
        // After NO_FILL the banner keeps one child and is GONE until the Google listener reports a
        // load.
        new BannerAdListener(banner).onError(banner.facebookAdView, AdError.NO_FILL);
        assertEquals(1, banner.getChildCount());
        assertSame(google, banner.getChildAt(0));
        assertEquals(View.GONE, banner.getVisibility());
        ((AdView) google).listener.onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void clickOnAnRBannerAndLoadOfAnErBannerEachGrantFive() {
        FoxBannerView r = new FoxBannerView(RuntimeEnvironment.getApplication(), null);
        // The two banners get the same click and load and differ only in adType, and each ends at
        // 5.
        r.adType = "r";
        new BannerAdListener(r).onAdClicked(r.facebookAdView);
        new GoogleBannerAdListener(r).onAdLoaded();
        assertEquals(5, r.reward);
        FoxBannerView er = new FoxBannerView(RuntimeEnvironment.getApplication(), null);
        er.adType = "er";
        new BannerAdListener(er).onAdClicked(er.facebookAdView);
        new GoogleBannerAdListener(er).onAdLoaded();
        assertEquals(5, er.reward);
    }
}
