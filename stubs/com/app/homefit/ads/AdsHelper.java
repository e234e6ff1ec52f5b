// Stand-in for the ad service: shows no ads and hides the banner frames.
package com.app.homefit.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class AdsHelper {
    public static void initAds(Activity activity) {
    }

    public static void showBanner(Activity activity, RelativeLayout bannerFrame, LinearLayout bannerContainer, FrameLayout qureka) {
        bannerFrame.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.GONE);
        qureka.setVisibility(View.GONE);
    }
}
