/*
 * Five-page pager adapter that builds a new fragment for each tab position, from search at 0
 * through downloads at 4.
 */
package com.dravifen.tiktikvideostatus.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravifen.tiktikvideostatus.fragments.DownloadFragment;
import com.dravifen.tiktikvideostatus.fragments.FavouriteFragment;
import com.dravifen.tiktikvideostatus.fragments.HomeFragment;
import com.dravifen.tiktikvideostatus.fragments.SearchFragment;
import com.dravifen.tiktikvideostatus.fragments.TrendingFragment;

import java.lang.ref.WeakReference;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private final SparseArray<WeakReference<Fragment>> fragmentCache =
            new SparseArray<>();

    public MainPagerAdapter(Context c, FragmentManager fm) {
        // With this behaviour only the page on screen reaches the resumed state, and neighbouring
        // pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        context = c;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Delegates to the base class, which reuses a fragment the FragmentManager already holds
        // for this position and calls getItem only when none exists.
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new SearchFragment();
        } else if (position == 1) {
            return new TrendingFragment();
        }else if (position == 2) {
            return new HomeFragment();
        }else if (position == 3) {
            return new FavouriteFragment();
        }else if (position == 4) {
            return new DownloadFragment();
        }
        // Positions outside 0 to 4 fall through to null, and getCount keeps the pager from asking
        // for them.
        return null;
    }

    @Override
    public int getCount() {
        // This must match the branches in getItem; raising it without adding a branch hands the
        // pager a null fragment.
        return 5;
    }
}
