/*
 * Fills four promoted cards on the video player screen from a category response. When the body has
 * success 1 and at least four categories, onResponse sets each card's title and Glide image from
 * entries 0 to 3. It also gives each card layout a click listener that holds the same response. A
 * card click comes back to one of the open...AdLink methods, which parse that entry's app URL and
 * start an ACTION_VIEW intent, so card n always opens entry n-1. Failures are ignored.
 */
package com.dravifen.tiktikvideostatus;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.dravifen.tiktikvideostatus.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoViewAdsCallback implements Callback<CategoryResponse> {
    final tiktik_VideoViewActivity activity;

    VideoViewAdsCallback(tiktik_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        // The four cards need four entries; with fewer the cards stay empty.
        if (response.body() != null && ((CategoryResponse) response.body()).getSuccess() == 1 && ((CategoryResponse) response.body()).getCategories() != null && ((CategoryResponse) response.body()).getCategories().size() >= 4) {
            // Views are looked up on the activity at each call, so the layout holding these ids
            // must already be set; otherwise findViewById returns null and the setText calls below
            // would throw.
            ImageView imgad1 = (ImageView) this.activity.findViewById(R.id.imgad1);
            ImageView imgad2 = (ImageView) this.activity.findViewById(R.id.imgad2);
            ImageView imgad3 = (ImageView) this.activity.findViewById(R.id.imgad3);
            ImageView imgad4 = (ImageView) this.activity.findViewById(R.id.imgad4);
            TextView adtitle1 = (TextView) this.activity.findViewById(R.id.adtitle1);
            TextView adtitle2 = (TextView) this.activity.findViewById(R.id.adtitle2);
            TextView adtitle3 = (TextView) this.activity.findViewById(R.id.adtitle3);
            TextView adtitle4 = (TextView) this.activity.findViewById(R.id.adtitle4);
            // Entry k feeds card k+1: entry 0 goes to adtitle1 and imgad1, and entry 3 goes to
            // adtitle4 and imgad4. The size check above keeps get(3) in range.
            adtitle1.setText(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(0)).getName());
            adtitle2.setText(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(1)).getName());
            adtitle3.setText(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(2)).getName());
            adtitle4.setText(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(3)).getName());
            // Glide is given the application context, so these image loads are not tied to this
            // activity's lifecycle.
            Glide.with(this.activity.getApplicationContext()).load(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(0)).getImage()).into(imgad1);
            Glide.with(this.activity.getApplicationContext()).load(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(1)).getImage()).into(imgad2);
            Glide.with(this.activity.getApplicationContext()).load(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(2)).getImage()).into(imgad3);
            Glide.with(this.activity.getApplicationContext()).load(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(3)).getImage()).into(imgad4);
            LinearLayout card1 = (LinearLayout) this.activity.findViewById(R.id.lout_ad1);
            LinearLayout card2 = (LinearLayout) this.activity.findViewById(R.id.lout_ad2);
            LinearLayout card3 = (LinearLayout) this.activity.findViewById(R.id.lout_ad3);
            LinearLayout card4 = (LinearLayout) this.activity.findViewById(R.id.lout_ad4);
            // Each listener captures this response, so the link a card opens always matches the
            // entry whose title and image were set in this same call.
            card1.setOnClickListener(new AdFirstLinkClickListener(this, response));
            card2.setOnClickListener(new AdSecondLinkClickListener(this, response));
            card3.setOnClickListener(new AdThirdLinkClickListener(this, response));
            card4.setOnClickListener(new AdFourthLinkClickListener(this, response));
        }
    }

    /**
     * Opens entry 1's app URL with a generic VIEW intent, and the view argument is not read. The
     * list comes from the captured response, which onResponse already checked holds at least four
     * entries.
     */
    public void openSecondAdLink(Response response, View view) {
        Intent openAdIntent = new Intent("android.intent.action.VIEW");
        openAdIntent.setData(Uri.parse(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(1)).getAppUrl()));
        this.activity.startActivity(openAdIntent);
    }

    /**
     * Same as the other open methods, but for entry 2, which is reached from
     * AdThirdLinkClickListener on the third card.
     */
    public void openThirdAdLink(Response response, View view) {
        Intent openAdIntent = new Intent("android.intent.action.VIEW");
        openAdIntent.setData(Uri.parse(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(2)).getAppUrl()));
        this.activity.startActivity(openAdIntent);
    }

    /**
     * Same as the other open methods, but for entry 3, which is reached from
     * AdFourthLinkClickListener on the fourth card.
     */
    public void openFourthAdLink(Response response, View view) {
        Intent openAdIntent = new Intent("android.intent.action.VIEW");
        openAdIntent.setData(Uri.parse(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(3)).getAppUrl()));
        this.activity.startActivity(openAdIntent);
    }

    /**
     * Same as the other open methods, but for entry 0, which is reached from
     * AdFirstLinkClickListener on the first card.
     */
    public void openFirstAdLink(Response response, View view) {
        Intent openAdIntent = new Intent("android.intent.action.VIEW");
        openAdIntent.setData(Uri.parse(((CategoryResponse.Category) ((CategoryResponse) response.body()).getCategories().get(0)).getAppUrl()));
        this.activity.startActivity(openAdIntent);
    }

    /**
     * A failed request is dropped without any message, and the cards keep their current content
     * and listeners.
     */
    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable t) {
    }
}
