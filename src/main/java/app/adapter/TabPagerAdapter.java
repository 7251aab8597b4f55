/*
 * Serves a list of BaseFragment pages to a ViewPager through FragmentPagerAdapter and uses each
 * fragment's tag field as its tab title. Positions index straight into the list, so the list must
 * not change without the adapter being notified.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> pageItems;
    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> pages) {
        super(fm);
        this.pageItems = pages;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return pageItems.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        BaseFragment fg = pageItems.get(position);
        // The title comes from BaseFragment's own tag field, not from the FragmentManager tag.
        return fg.tag;
    }

    @Override
    public int getCount() {
        return pageItems.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(object instanceof BaseFragment){
            BaseFragment m=(BaseFragment) object;
        }
        // Handled by FragmentPagerAdapter, which detaches the fragment rather than destroying it.
        super.destroyItem(container, position, object);

    }
}
