// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 包裹一个内容子 View 的刷新布局.
 * 内容不能再向上滚动时向下拖动：松手超过头部高度则回调 onRefresh；
 * 内容不能再向下滚动时向上拖动（设置了加载监听时）：松手超过底部高度则回调 onLoadMore.
 * finishRefresh() / finishLoadMore() 结束对应状态并收回.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** 手指移动距离换算成内容位移的比例 */
    private static final float DRAG_RATE = 0.5f;
    /** 最大拖动距离是头部高度的倍数 */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final long ANIMATION_DURATION = 250;

    private final int touchSlop;
    /** 头部 / 底部区域高度，也是触发刷新 / 加载的距离 */
    private final int headerHeight;
    private final int progressSize;
    private final ProgressBar header;
    private final ProgressBar footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean refreshing;
    private boolean loading;

    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean dragDown;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Here attrs only reach the ViewGroup constructor, so the drag rates and the load-more
        // switch keep the fixed values in this class. The library reads such settings from its srl
        // XML attributes.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * density);
        progressSize = (int) (30 * density);
        // This stub uses plain indeterminate ProgressBars as header and footer. The library draws
        // its own header and footer views, which can be replaced with setRefreshHeader and
        // setRefreshFooter.
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        footer = new ProgressBar(context);
        footer.setIndeterminate(true);
        addView(header, new MarginLayoutParams(progressSize, progressSize));
        addView(footer, new MarginLayoutParams(progressSize, progressSize));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            animateTo(0);
        }
        return this;
    }

    /**
     * XML 里写的那个子 View（头部和底部是自己加的）.
     */
    private View getContent() {
        // Here any child other than the two added ProgressBars counts as content, so a header or
        // footer view declared in XML would be treated as content. The library places such XML
        // children as its header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int progressSpec = MeasureSpec.makeMeasureSpec(progressSize, MeasureSpec.EXACTLY);
        header.measure(progressSpec, progressSpec);
        footer.measure(progressSpec, progressSpec);
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // 头部放在顶部的一条高 headerHeight 的区域中间，底部放在底部的那条区域中间，
        // 平时靠 translationY 移到布局外面（被裁掉），拖动时跟着内容一起移进来
        int left = (width - progressSize) / 2;
        int inset = (headerHeight - progressSize) / 2;
        header.layout(left, inset, left + progressSize, inset + progressSize);
        footer.layout(left, height - headerHeight + inset, left + progressSize, height - inset);
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loading || getContent() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || loading || getContent() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 子 View 没有消费按下事件时从这里开始跟踪
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    checkStartDrag(ev.getY());
                }
                if (dragging) {
                    float value = (ev.getY() - dragStartY) * DRAG_RATE;
                    float max = headerHeight * MAX_DRAG_RATE;
                    if (dragDown) {
                        value = Math.max(0, Math.min(value, max));
                    } else {
                        value = Math.min(0, Math.max(value, -max));
                    }
                    moveTo(value);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return true;
    }

    /**
     * 超过滑动阈值时判断方向：向下且内容到顶 -> 下拉；向上且内容到底且能加载 -> 上拉.
     */
    private void checkStartDrag(float y) {
        float dy = y - downY;
        View content = getContent();
        if (dy > touchSlop && !canScroll(content, -1)) {
            dragging = true;
            dragDown = true;
            dragStartY = y;
        } else if (dy < -touchSlop && loadMoreListener != null && !canScroll(content, 1)) {
            dragging = true;
            dragDown = false;
            dragStartY = y;
        }
    }

    /**
     * 松手：够距离就进入刷新 / 加载状态并回调，否则收回.
     */
    private void release() {
        if (offset >= headerHeight && refreshListener != null) {
            refreshing = true;
            animateTo(headerHeight);
            refreshListener.onRefresh(this);
        } else if (offset <= -headerHeight && loadMoreListener != null) {
            loading = true;
            animateTo(-headerHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    /**
     * View 本身或其中某个子容器 (列表, ScrollView, WebView) 还能在该方向上滚动; 文字等单个 View 不算.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE || !(view instanceof ViewGroup)) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScroll(group.getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    private void moveTo(float value) {
        offset = value;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value - headerHeight);
        footer.setTranslationY(value + headerHeight);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // 动画取消后直接停在当前状态该在的位置
        moveTo(refreshing ? headerHeight : loading ? -headerHeight : 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
