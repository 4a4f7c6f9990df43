package com.albenix.foxcamera.daad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import com.albenix.foxcamera.R;

import app.ads3.BannerAdListener;
import app.ads3.GoogleBannerAdListener;

/**
 * 横幅广告: an Audience Network banner first; its first error puts a Google banner in its place. The
 * view stays hidden until an ad has loaded. Its type (layout attribute adType) decides which
 * callback grants a reward; rewards add up in reward.
 */
public class FoxBannerView extends FrameLayout {

  public String adType;

  public boolean errorHandled;

  public int reward;

  public AdView facebookAdView;

  public FoxBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FoxBannerView);
    adType = array.getString(R.styleable.FoxBannerView_adType);
    array.recycle();
    // Without the attribute, adType is empty rather than null.
    if (adType == null) {
      adType = "";
    }
    // GONE until an ad loads, so an empty slot takes no room in the layout.
    setVisibility(GONE);
    // The Audience Network banner starts loading as soon as the view is inflated.
    facebookAdView = new AdView(context, context.getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
    addView(facebookAdView);
    facebookAdView.setAdListener(new BannerAdListener(this));
    facebookAdView.loadAd();
  }

  public static boolean isErrorHandled(FoxBannerView banner) {
    return banner.errorHandled;
  }

  /**
   * Puts a Google banner in the place of the Audience Network banner and loads it.
   */
  public static void handleError(FoxBannerView banner) {
    // Set first; isErrorHandled reports it, so the swap to Google happens once.
    banner.errorHandled = true;
    banner.removeView(banner.facebookAdView);
    // The Audience Network banner leaves the layout and is destroyed before the Google banner
    // takes its place.
    banner.facebookAdView.destroy();
    com.google.android.gms.ads.AdView googleAdView = new com.google.android.gms.ads.AdView(banner.getContext());
    googleAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
    googleAdView.setAdUnitId(banner.getContext().getString(R.string.banner_ad_unit_id));
    googleAdView.setAdListener(new GoogleBannerAdListener(banner));
    banner.addView(googleAdView);
    googleAdView.loadAd(new AdRequest.Builder().build());
  }

  public static View getAdContainer(FoxBannerView banner) {
    return banner;
  }

  public static String getAdType(FoxBannerView banner) {
    return banner.adType;
  }

  /**
   * Rewards add up for the life of the view; nothing here resets them.
   */
  public static void grantReward(FoxBannerView banner, int amount) {
    banner.reward += amount;
  }
}
