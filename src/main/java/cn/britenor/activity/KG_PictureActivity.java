/*
 * Builds the home: four tab fragments in a ViewPager and a row of tab labels that stay in step
 * with it. A tap on a label moves the pager, and a page change recolors the labels, so both paths
 * end in selectTab.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.britenor.R;
import cn.britenor.adapter.ViewPageAdapter;
import cn.britenor.fragment.KG_CircleFragment;
import cn.britenor.fragment.KG_LayoutFragment;
import cn.britenor.fragment.KG_MineFragment;
import cn.britenor.fragment.KG_MoodFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home (/app/home): the four tabs' fragments in a ViewPager and a tab bar below it.
 */
public class KG_PictureActivity extends KG_BaseActivity {
    private ViewPager viewPager;
    private ViewGroup tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.ll_tab);
        // Order here is tab order: index i of the pager matches child i of ll_tab.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(Arrays.asList(
                new KG_CircleFragment(), new KG_MoodFragment(), new KG_LayoutFragment(), new KG_MineFragment()));
        // With FragmentPagerAdapter this flag resumes only the visible fragment, so a tab's
        // onResume runs when the tab is shown, and the mine tab re-reads the login then.
        viewPager.setAdapter(new ViewPageAdapter(fragments, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Swipes and label taps both arrive here, so the labels follow either way.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // position is copied into a final local so each listener keeps its own index.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches without a scroll animation; onPageSelected still fires and recolors
                    // the labels.
                    viewPager.setCurrentItem(position, false);
                }
            });
        }
        // onPageSelected is not called for the first page, so the first label is colored by hand.
        selectTab(0);
    }

    /**
     * Every child of ll_tab must be a TextView: each is cast here, and the selected one gets the
     * first color, the rest the second.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? 0xFFFF6672 : 0xFF171C26);
        }
    }
}
