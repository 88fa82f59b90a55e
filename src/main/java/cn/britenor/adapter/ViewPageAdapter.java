/*
 * Serves a list of fragments to a ViewPager, one page per list entry, while FragmentPagerAdapter
 * attaches them through the given FragmentManager under the given behavior flag.
 */
package cn.britenor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPage适配器
 */
public class ViewPageAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public ViewPageAdapter(List<Fragment> fragmentList, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        // Keeps the caller's list itself in place of the empty default, so getCount and getItem
        // read whatever that list holds.
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
