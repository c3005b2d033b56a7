/*
 * A ViewPager transformer that scales each page from 0.9 at one page away up to 1.0 when centred.
 */
package com.dorvolio.video_interview.weight;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager切换动画：离开中间位置的页面略微缩小
 */
public class MyPagerTransition implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            // Scale is linear in the distance from the centre: position 0 gives 1.0, ±0.5 gives
            // 0.95 and ±1 gives 0.9. Pages farther out stay at 0.9.
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
