/*
 * Keeps MainActivity's header title and bottom bar in step with a ViewPager of five pages, indexed
 * 0 to 4 as Search, Trending, Home, Favourite and Download. All the work happens in
 * onPageScrolled, which fires repeatedly while a page is dragged or settles. Each call rewrites
 * the title text, the four label colours and the four icon tints from scratch. The other two
 * callbacks do nothing. The listener writes MainActivity's view fields directly, so those views
 * must be non-null before any page callback fires.
 */
package com.dravifen.tiktikvideostatus;

import android.graphics.Color;
import android.os.Build;

import androidx.viewpager.widget.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener
{
    /**
     * Activity whose titleText, four labels and four icons are restyled; the listener keeps a
     * strong reference to it for its whole lifetime.
     */
    final MainActivity mainActivity;

    /**
     * Only stores the activity; no view is touched until the first page callback arrives.
     */
    TabPageChangeListener(MainActivity activity)
    {
        mainActivity = activity;
    }

    /**
     * Left empty, so selection alone changes nothing; all restyling is done in onPageScrolled.
     */
    @Override
    public void onPageSelected(int position)
    {

    }

    // Updates the title and highlights the bottom tab label and icon of the current page
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // position is the leftmost page currently visible and positionOffset is ignored. So while
        // dragging from page 0 to page 1, the Search styling stays until page 1 fully reaches the
        // left edge. Each branch sets every label and icon, so no highlight left over from the
        // previous page survives.
        if(position==0)
        {
            ((MainActivity)mainActivity).titleText.setText("Search");
            // Context.getColor(int) exists only from API 23 (M). Older devices fall back to fixed
            // hex strings parsed with Color.parseColor, so an edit to the colour resources does
            // not carry over to that path, nor the reverse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                ((MainActivity)mainActivity).downloadLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                ((MainActivity)mainActivity).favouriteLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                ((MainActivity)mainActivity).searchLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.colorAccent));
                ((MainActivity)mainActivity).trendingLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
            }
            else
            {
                ((MainActivity)mainActivity).downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                ((MainActivity)mainActivity).favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                ((MainActivity)mainActivity).searchLabel.setTextColor(Color.parseColor("#ff6d23"));
                ((MainActivity)mainActivity).trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
            }
            ((MainActivity)mainActivity).searchIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.colorPrimary));
            ((MainActivity)mainActivity).downloadIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
            ((MainActivity)mainActivity).favouriteIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
            ((MainActivity)mainActivity).trendingIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
        }
        else
        {
            // Trending: only the trending label gets the accent colour and only the trending icon
            // the primary tint. The icon tints after the version check use Resources.getColor,
            // which is available on every API level, so they are not split by version.
            if(position==1)
            {
                ((MainActivity)mainActivity).titleText.setText("Trending");
                // Same API 23 split as the Search branch, with the selected colour moved to
                // trendingLabel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    ((MainActivity)mainActivity).downloadLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).favouriteLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).searchLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).trendingLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.colorAccent));
                }
                else
                {
                    ((MainActivity)mainActivity).downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    ((MainActivity)mainActivity).favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    ((MainActivity)mainActivity).searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    ((MainActivity)mainActivity).trendingLabel.setTextColor(Color.parseColor("#ff6d23"));
                }
                ((MainActivity)mainActivity).searchIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                ((MainActivity)mainActivity).downloadIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                ((MainActivity)mainActivity).favouriteIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                ((MainActivity)mainActivity).trendingIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.colorPrimary));
            }
            else
            {
                // This branch highlights nothing: all four labels and icons get the unselected
                // colours, and only the title changes.
                if(position==2)
                {
                    ((MainActivity)mainActivity).titleText.setText("Home");
                    // Both paths set every label to the unselected colour. The branch still has to
                    // run so that swiping back from a highlighted page clears that highlight.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        ((MainActivity)mainActivity).downloadLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                        ((MainActivity)mainActivity).favouriteLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                        ((MainActivity)mainActivity).searchLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                        ((MainActivity)mainActivity).trendingLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                    }
                    else
                    {
                        ((MainActivity)mainActivity).downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                        ((MainActivity)mainActivity).favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                        ((MainActivity)mainActivity).searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                        ((MainActivity)mainActivity).trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                    }
                    ((MainActivity)mainActivity).searchIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).downloadIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).favouriteIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                    ((MainActivity)mainActivity).trendingIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                }
                else
                {
                    // Favourite: the accent goes on favouriteLabel and the primary tint on
                    // favouriteIcon, and the other three of each stay unselected.
                    if(position==3)
                    {
                        ((MainActivity)mainActivity).titleText.setText("Favourite");
                        // Same version split. On older devices favouriteLabel gets the fixed hex
                        // value used for the selected label in the other branches, instead of the
                        // colorAccent resource.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        {
                            ((MainActivity)mainActivity).downloadLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                            ((MainActivity)mainActivity).favouriteLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.colorAccent));
                            ((MainActivity)mainActivity).searchLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                            ((MainActivity)mainActivity).trendingLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                        }
                        else
                        {
                            ((MainActivity)mainActivity).downloadLabel.setTextColor(Color.parseColor("#D9D9D9"));
                            ((MainActivity)mainActivity).favouriteLabel.setTextColor(Color.parseColor("#ff6d23"));
                            ((MainActivity)mainActivity).searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                            ((MainActivity)mainActivity).trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                        }
                        ((MainActivity)mainActivity).searchIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                        ((MainActivity)mainActivity).downloadIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                        ((MainActivity)mainActivity).favouriteIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.colorPrimary));
                        ((MainActivity)mainActivity).trendingIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                    }
                    else
                    {
                        // Download is the last page handled. Any position above 4 falls through
                        // every branch and leaves the previous styling in place; for example,
                        // position 5 changes neither the title nor any colour.
                        if(position==4)
                        {
                            ((MainActivity)mainActivity).titleText.setText("Download");
                            // Version split as above, with downloadLabel taking the selected
                            // colour.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            {
                                ((MainActivity)mainActivity).downloadLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.colorAccent));
                                ((MainActivity)mainActivity).favouriteLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                                ((MainActivity)mainActivity).searchLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                                ((MainActivity)mainActivity).trendingLabel.setTextColor(((MainActivity)mainActivity).getColor(R.color.icon_unselected));
                            }
                            else
                            {
                                ((MainActivity)mainActivity).downloadLabel.setTextColor(Color.parseColor("#ff6d23"));
                                ((MainActivity)mainActivity).favouriteLabel.setTextColor(Color.parseColor("#D9D9D9"));
                                ((MainActivity)mainActivity).searchLabel.setTextColor(Color.parseColor("#D9D9D9"));
                                ((MainActivity)mainActivity).trendingLabel.setTextColor(Color.parseColor("#D9D9D9"));
                            }
                            ((MainActivity)mainActivity).searchIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                            ((MainActivity)mainActivity).downloadIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.colorPrimary));
                            ((MainActivity)mainActivity).favouriteIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                            ((MainActivity)mainActivity).trendingIcon.setColorFilter(((MainActivity)mainActivity).getResources().getColor(R.color.icon_unselected));
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty. This callback receives the scroll state (idle, dragging or settling) rather than
     * a page index, and no styling depends on it.
     */
    @Override
    public void onPageScrollStateChanged(int position)
    {

    }
}
