/*
 * Supplies a view pager with fragments and tab titles held in two parallel lists: the title list
 * sets the page count and labels, and getItem returns the fragment at the same index. destroyItem
 * is left empty, as its own comment notes.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dorvolio.video_interview.base.BaseFragment;

import java.util.ArrayList;

public class CommonPageTabAdapter extends FragmentStatePagerAdapter {
    private  ArrayList<String> arrayList = new ArrayList<>();
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Replaces only the titles, then refreshes; the fragment list is unchanged, so it must still
     * hold at least as many entries as there are titles.
     */
    public void setArrayList(ArrayList<String> arrayList){
        this.arrayList=arrayList;
        notifyDataSetChanged();
    }

    public CommonPageTabAdapter(ArrayList<String> arrayList,ArrayList<BaseFragment> fragmentList,FragmentManager fm) {

        super(fm);
        this.arrayList = arrayList;
        this.fragmentList = fragmentList;
    }


    /**
     * Appends without notifying the pager; the page count comes from the titles, so the new
     * fragment becomes reachable only when a title exists at its index.
     */
    public void addFragment(BaseFragment fragment){
        fragmentList.add(fragment);
    }
    @Override
    public Fragment getItem(int position) {
        // A null or empty fragment list yields null instead of indexing into it.
        if(fragmentList != null && fragmentList.size() >0){
            return fragmentList.get(position);
        }
        return null;
    }
    @Override
    public int getCount() {
        return arrayList.size();
    }
    // Fragments are kept alive instead of being destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList.get(position );
    }
}
