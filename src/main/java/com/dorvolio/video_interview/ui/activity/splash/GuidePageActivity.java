/*
 * Runs a four-page onboarding pager with a row of hollow dots and a red marker that slides between
 * them as the user swipes. onCreate makes the status bar translucent. Then initView inflates the
 * layout and finds the views, and initData, which needs those views, builds the adapter, the dot
 * row and the listeners. The marker offset comes from range, which is measured once after the
 * first layout. On the last page the dots give way to a start button that clears the first-login
 * flag and moves on to LoadActivity.
 */
package com.dorvolio.video_interview.ui.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvolio.video_interview.R;
import com.dorvolio.video_interview.base.BaseActivity;
import com.dorvolio.video_interview.ui.adapter.GuideAdapter;
import com.dorvolio.video_interview.utils.ImageRecycleUtil;
import com.dorvolio.video_interview.utils.MyStatusBarUtil;
import com.dorvolio.video_interview.utils.SharePrefManager;
import com.dorvolio.video_interview.utils.UIUtil;

import java.util.ArrayList;

/**
 * 引导页Activity
 */

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager guideVp;
    private ArrayList<Integer> imageList;
    /**
     * 底部红点
     */
    private ImageView pointIv;
    private LinearLayout ll_container;
    /**
     * Pixel distance between the left edges of two neighbouring dots. It stays zero until the
     * first layout pass sets it, so the marker does not move before then.
     */
    private int range;
    private RelativeLayout rl_point;
    private Button startBtn;
    private GuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        MyStatusBarUtil.setTranslucentStatus(this);
        MyStatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the marker view and each guide drawable to ImageRecycleUtil and empties the dot
        // row. It then nulls the fields, so no later callback may use them.
        ImageRecycleUtil.recycleImageView(pointIv);
        ImageRecycleUtil.recycleDrawable(ContextCompat.getDrawable(this, R.drawable.icon_guide_one));
        ImageRecycleUtil.recycleDrawable(ContextCompat.getDrawable(this, R.drawable.icon_guide_two));
        ImageRecycleUtil.recycleDrawable(ContextCompat.getDrawable(this, R.drawable.icon_guide_three));
        ImageRecycleUtil.recycleDrawable(ContextCompat.getDrawable(this, R.drawable.icon_guide_four));
        ll_container.removeAllViews();
        ll_container = null;
        adapter = null;
        guideVp = null;
        imageList = null;
    }

    /**
     * 退出此页面
     */
    private void exitActivity() {
        finish();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_guide_page);
        guideVp = (ViewPager) findViewById(R.id.vp_guide);
        rl_point = (RelativeLayout) findViewById(R.id.rl_point);
        startBtn = (Button) findViewById(R.id.btn_start);
        pointIv = (ImageView) findViewById(R.id.iv_red_point);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
    }

    @Override
    protected void initData() {
        // Resource ids in page order. The adapter, the number of dots and the last-page check in
        // onPageSelected all follow this list's size.
        imageList = new ArrayList<>();
        imageList.add(R.drawable.icon_guide_one);
        imageList.add(R.drawable.icon_guide_two);
        imageList.add(R.drawable.icon_guide_three);
        imageList.add(R.drawable.icon_guide_four);
        adapter = new GuideAdapter(imageList,this);
        guideVp.setAdapter(adapter);
        //立即使用点击事件
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before navigating. LoadActivity then opens with the
                // open_enter/open_exit animation, and this page closes.
                SharePrefManager.setIsFirstLogin(false);
                Intent intent = new Intent(GuidePageActivity.this, LoadActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
                exitActivity();
            }
        });
        guideVp.setOnPageChangeListener(this);
        pointIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself, so range is measured only once, on the
                        // first layout.
                        pointIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Reads children 0 and 1 of the dot row, which the loop below fills before
                        // any layout pass runs. This needs at least two images.
                        range = ll_container.getChildAt(1).getLeft() - ll_container.getChildAt(0).getLeft();
                    }

                }
        );
        //图标数目线性布局
        for (int i = 0; i < imageList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            //给初始化好的图标设置背景（空心小圆圈）
            imageView.setBackgroundResource(R.drawable.shape_point_hollow);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a left margin, so the row starts flush and range
            // equals the first dot's width plus one margin.
            if (i > 0) {
                params.leftMargin = UIUtil.px2dip(64);
            }
            imageView.setLayoutParams(params);
            ll_container.addView(imageView);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Position plus the fractional offset gives a continuous page index. With range 40,
        // halfway from page 1 to page 2 (position 1, offset 0.5) the marker sits 60 px in.
        int left = (int) (range * (position + positionOffset));
        // Fresh params on each call replace any rules or margins the marker had from the layout
        // file, leaving only this left margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        pointIv.setLayoutParams(params);
    }

    @Override
    public void onPageSelected(int position) {
        // INVISIBLE rather than GONE keeps the button's space in the layout on the earlier pages.
        if(position == imageList.size()-1){
            rl_point.setVisibility(View.GONE);
            startBtn.setVisibility(View.VISIBLE);
        }else{
            rl_point.setVisibility(View.VISIBLE);
            startBtn.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 按下返回键时调用exit()
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN handles each back press once. Other keys go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
