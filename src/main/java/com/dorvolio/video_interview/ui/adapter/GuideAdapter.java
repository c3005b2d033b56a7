/*
 * Shows a fixed list of drawable resources as full-page images in a ViewPager, building one
 * ImageView per page on demand and removing it when the pager drops that page.
 */
package com.dorvolio.video_interview.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class GuideAdapter extends PagerAdapter {
    private ArrayList<Integer> imageList;
    private Activity mActivity;

    /**
     * The raw list holds drawable resource ids; setImageResource reads each one as an int.
     */
    public GuideAdapter(ArrayList list , Activity activity) {
        this.imageList = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own ImageView, so a view matches a page only by identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is made on every call; destroyItem removes it from the container again.
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageList.get(position));
        container.addView(imageView);
        return imageView;
    }
}
