/*
 * Replaces a failed AdMob banner with a random house banner. On a load failure it picks an index
 * from 0 to 9 and gives it to a new click listener on the banner's layout. Picasso then loads the
 * drawable at that index into a PicassoHeightTarget, which also gets 70dp in pixels. The other ad
 * callbacks do nothing.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import java.util.Random;

final class AdMobBannerFallbackListener extends AdListener {
    final Context context;
    /**
     * The layout that holds the AdView; after a failure it also carries the click listener for the
     * fallback.
     */
    final RelativeLayout layout;
    // Picasso holds its targets only weakly, so the listener keeps the one it loads into.
    PicassoHeightTarget target;
    AdMobBannerFallbackListener(Context context, RelativeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        try {
            Resources r = context.getResources();
            // Converts 70dp to pixels, rounded to nearest: density 2.0 gives 140.5, which is cast
            // to 140, and density 1.5 gives 105.5, cast to 105.
            int px = (int) (70 * (r.getDisplayMetrics().density) + 0.5f);
            int randomFromTo = 0;
            // randomFromTo is 0, so this is nextInt(10), giving 0 to 9, one value per entry of the
            // 10-entry bannerImageIds, so the lookup below stays in range.
            int newRandomFromTo = randomFromTo + new Random().nextInt(10 - randomFromTo);
            layout.setOnClickListener(new AdMobBannerClickListener(this, newRandomFromTo));
            Picasso.get().load(SplashLaunchActivity.bannerImageIds[newRandomFromTo]).into(target = new PicassoHeightTarget(this, px));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
