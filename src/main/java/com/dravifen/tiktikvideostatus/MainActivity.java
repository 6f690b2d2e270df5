/*
 * Home screen with a five-page ViewPager driven by a custom bottom bar. onCreate loads a bottom
 * banner from the network named in SplashLaunchActivity.adNetworkName when online, sets up the
 * toolbar, looks up the bar's icons and labels, and opens on the middle page. onClick maps each
 * bar item to a page and repaints all four icons and labels, so only the chosen one is highlighted
 * and the home item highlights none. The options menu shares the app or opens store and privacy
 * links built from SplashLaunchActivity's static fields, and back simply finishes.
 */
package com.dravifen.tiktikvideostatus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.dravifen.tiktikvideostatus.adapter.MainPagerAdapter;

import java.util.Objects;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    /**
     * The four icons and four labels are assigned in onCreate and rewritten together on every bar
     * click, so they must be set before any click arrives.
     */
    public    ImageView     searchIcon;
    public    ImageView     trendingIcon;
    public    ImageView     favouriteIcon;
    public    ImageView     downloadIcon;
    public    TextView      titleText;
    public    TextView      searchLabel;
    public    TextView      trendingLabel;
    public    TextView      favouriteLabel;
    public    TextView      downloadLabel;
    /**
     * Holds R.id.banner_container, which is a different view from the btm10 container that
     * onCreate's ad setup fills or hides.
     */
    public    RelativeLayout bannerContainer;
    /**
     * Set near the end of onCreate, after the bar listeners are attached; no click can be handled
     * until onCreate returns, so onClick always finds it set.
     */
    private   ViewPager     viewPager;

    @Override
    public void onBackPressed() {
        // Ends this screen directly, with no confirmation popup like the one FBAdsActivity shows.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Page indices follow the bar: search 0, trending 1, home 2, favourite 3, download 4. Each
        // case sets the page, then resets every icon and label, so the result never depends on
        // which item was selected before.
        switch (v.getId()) {
            case R.id.lout_search:
                viewPager.setCurrentItem(0);

                searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_search_selected));
                favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_favourite_unselected));
                trendingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_tranding_unselected));
                downloadIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_download_unselected));

                // Context.getColor(int) needs API 23, so older devices get literal hex colours
                // instead of the colour resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    downloadLabel.setTextColor(getColor(R.color.icon_unselected));
                    favouriteLabel.setTextColor(getColor(R.color.icon_unselected));
                    searchLabel.setTextColor(getColor(R.color.colorAccent));
                    trendingLabel.setTextColor(getColor(R.color.icon_unselected));
                } else {
                    downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    searchLabel.setTextColor(Color.parseColor("#ff6d23"));
                    trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                }

                break;

            case R.id.lout_trending:
                // Trending sets page 1, shows only the trending icon in its selected form and
                // gives only the trending label the accent colour.
                viewPager.setCurrentItem(1);

                searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_search_unselected));
                favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_favourite_unselected));
                trendingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_tranding_selected));
                downloadIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_download_unselected));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    downloadLabel.setTextColor(getColor(R.color.icon_unselected));
                    favouriteLabel.setTextColor(getColor(R.color.icon_unselected));
                    searchLabel.setTextColor(getColor(R.color.icon_unselected));
                    trendingLabel.setTextColor(getColor(R.color.colorAccent));
                } else {
                    downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingLabel.setTextColor(Color.parseColor("#ff6d23"));
                }

                break;

            case R.id.lout_favourite:
                // Favourite is page 3, not 2, because home sits in the middle at index 2.
                viewPager.setCurrentItem(3);

                searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_search_unselected));
                favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_favourite_selected));
                trendingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_tranding_unselected));
                downloadIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_download_unselected));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    downloadLabel.setTextColor(getColor(R.color.icon_unselected));
                    favouriteLabel.setTextColor(getColor(R.color.colorAccent));
                    searchLabel.setTextColor(getColor(R.color.icon_unselected));
                    trendingLabel.setTextColor(getColor(R.color.icon_unselected));
                } else {
                    downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    favouriteLabel.setTextColor(Color.parseColor("#ff6d23"));
                    searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                }

                break;

            case R.id.lout_download:
                // Download is the last page, index 4.
                viewPager.setCurrentItem(4);

                searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_search_unselected));
                favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_favourite_unselected));
                trendingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_tranding_unselected));
                downloadIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_download_selected));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    downloadLabel.setTextColor(getColor(R.color.colorAccent));
                    favouriteLabel.setTextColor(getColor(R.color.icon_unselected));
                    searchLabel.setTextColor(getColor(R.color.icon_unselected));
                    trendingLabel.setTextColor(getColor(R.color.icon_unselected));
                } else {
                    downloadLabel.setTextColor(Color.parseColor("#ff6d23"));
                    favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                }

                break;

            case R.id.lout_home:
                // Home is the middle page and leaves every icon and label in the unselected style;
                // it is also the page onCreate opens on.
                viewPager.setCurrentItem(2);

                searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_search_unselected));
                favouriteIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_favourite_unselected));
                trendingIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_tranding_unselected));
                downloadIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_download_unselected));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    downloadLabel.setTextColor(getColor(R.color.icon_unselected));
                    favouriteLabel.setTextColor(getColor(R.color.icon_unselected));
                    searchLabel.setTextColor(getColor(R.color.icon_unselected));
                    trendingLabel.setTextColor(getColor(R.color.icon_unselected));
                } else {
                    downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                }

                break;
        }
    }

    /**
     * Sets up the banner first, then the toolbar, the bar views and their listeners, and finally
     * the pager and its starting page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // The banner setup mirrors FBAdsActivity: when online the network-specific loader fills
        // btm10, when offline the containers are hidden, and an unknown network name leaves them
        // as inflated.
        if (SplashLaunchActivity.adNetworkName.equals("fb")) {
            if(ConnectivityChecker.isConnected(this)){
                final RelativeLayout bannerLayout = findViewById(R.id.btm10);
                RelativeLayout ads2 = findViewById(R.id.ads2);
                ImageView bannerad = findViewById(R.id.bannerads);

                SplashLaunchActivity.loadFacebookBanner(this, bannerLayout,ads2,bannerad);
            }else {
                RelativeLayout bannerLayout = findViewById(R.id.btm10);
                RelativeLayout ads2 = findViewById(R.id.ads2);
                bannerLayout.setVisibility(View.GONE);
                ads2.setVisibility(View.GONE);
            }
        } else if (SplashLaunchActivity.adNetworkName.equals("admob")) {
            if (ConnectivityChecker.isConnected(this)) {
                RelativeLayout bannerContainer = findViewById(R.id.btm10);
                SplashLaunchActivity.loadAdmobBanner(this, bannerContainer);
            } else {
                RelativeLayout bannerContainer = findViewById(R.id.btm10);
                bannerContainer.setVisibility(View.GONE);
            }
        }



        // The toolbar is set as the action bar before getSupportActionBar() reads it; requireNonNull
        // throws if no action bar is present.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        bannerContainer = findViewById(R.id.banner_container);

        searchIcon = findViewById(R.id.img_search);
        trendingIcon = findViewById(R.id.img_trending);
        favouriteIcon = findViewById(R.id.img_favourite);
        downloadIcon = findViewById(R.id.img_download);

        titleText = findViewById(R.id.txt_title);
        searchLabel = findViewById(R.id.txt_search);
        trendingLabel = findViewById(R.id.txt_trending);
        favouriteLabel = findViewById(R.id.txt_favourite);
        downloadLabel = findViewById(R.id.txt_download);

        // Typeface.createFromAsset throws if the font file is missing from assets; only the title
        // text uses this typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Metropolis-Bold.otf");
        titleText.setTypeface(typeface);

        RelativeLayout searchLayout = findViewById(R.id.lout_search);
        RelativeLayout trendingLayout = findViewById(R.id.lout_trending);
        RelativeLayout favouriteLayout = findViewById(R.id.lout_favourite);
        RelativeLayout downloadLayout = findViewById(R.id.lout_download);
        RelativeLayout homeLayout = findViewById(R.id.lout_home);
        RelativeLayout backLayout = findViewById(R.id.lout_back);

        // The back item is hidden on this screen, and no listener is attached to it.
        backLayout.setVisibility(View.GONE);

        searchLayout.setOnClickListener(this);
        trendingLayout.setOnClickListener(this);
        favouriteLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        viewPager = findViewById(R.id.viewpager);

        // The adapter gets this activity and the support fragment manager; the page indices 0 to 4
        // used in onClick assume its page order.
        MainPagerAdapter homeViewPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(homeViewPagerAdapter);
        // An offscreen limit of 1 keeps only the pages next to the current one alive, so pages
        // further away can be destroyed and rebuilt as the user moves between them.
        viewPager.setOffscreenPageLimit(1);
        // Swipes change the page without going through onClick; TabPageChangeListener, built with
        // this activity, is what receives those changes.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Starting on page 2 opens the home page, matching the unselected look the bar has before
        // any click.
        viewPager.setCurrentItem(2);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        String packageName = getPackageName();
        String blogurl = SplashLaunchActivity.developerBlogUrl;
        String appurl = "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appTitle;

        switch (id) {
            case R.id.shareapp:
                // Sends the store details link for this package as plain text through ACTION_SEND.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;

            case R.id.Moreapp:
                String more = "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appTitle;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(more)));
                return true;

            case R.id.rateus:
                // With no app to open the store page the user is told so.
                try {
                    // The try covers only startActivity; ActivityNotFoundException is the one
                    // exception it catches.
                    String rate = "https://play.google.com/store/apps/details?id=" + packageName;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rate)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No app found to open the store page", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.privacypolicy:
                // Opens developerBlogUrl in a viewer; Uri.parse throws if that field is null.
                String privacy = SplashLaunchActivity.developerBlogUrl;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacy)));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
