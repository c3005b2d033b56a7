/*
 * A swipe-to-reveal row built on ViewDragHelper: the first child is the content, and the second is
 * a delete menu laid out just to its right. Either child can be dragged; the callback clamps the
 * dragged view and moves the other by the same dx, so the two stay edge to edge. On release the
 * row settles open or closed through smoothSlideViewTo and computeScroll. Once the helper goes
 * idle, isOpen records the result, and onLayout uses it to place the children on the next layout
 * pass.
 */
package com.dorvolio.video_interview.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑删除条目。第一个子控件是内容，第二个子控件是删除菜单（放在内容右侧），向左拖动内容露出删除菜单
 */
public class SwipeLayout extends FrameLayout {

    private View contentView;
    private View deleteView;
    private ViewDragHelper dragHelper;
    private boolean isOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children are read once after inflation, so the row must come from XML with the
        // content and the menu declared in this order.
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 拖动/回弹过程中保持当前位置，静止时按打开或关闭状态摆放
        int contentLeft;
        // Example with a 200 px menu: when idle and open, the content starts at -200 and the menu
        // at the content width minus 200. During a drag or settle the current left is reused, so a
        // relayout does not make the row jump.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            contentLeft = isOpen ? -deleteView.getMeasuredWidth() : 0;
        } else {
            contentLeft = contentView.getLeft();
        }
        int contentWidth = contentView.getMeasuredWidth();
        contentView.layout(contentLeft, 0, contentLeft + contentWidth, contentView.getMeasuredHeight());
        deleteView.layout(contentLeft + contentWidth, 0,
                contentLeft + contentWidth + deleteView.getMeasuredWidth(), deleteView.getMeasuredHeight());
    }

    public View getDeleteView() {
        return deleteView;
    }

    /**
     * 平滑关闭删除菜单
     */
    public void closeDeleteMenu() {
        // smoothSlideViewTo only starts the settle and returns true when movement is needed;
        // computeScroll then drives each frame.
        if (dragHelper.smoothSlideViewTo(contentView, 0, contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void openDeleteMenu() {
        if (dragHelper.smoothSlideViewTo(contentView, -deleteView.getWidth(), contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // Advances the settle by one step per frame. Passing true defers the final change to the
        // idle state, and that change is where isOpen gets updated.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper decide whether a horizontal drag should be taken away from the children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view while the helper
        // handles it.
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Both children can be grabbed, so dragging the exposed menu also moves the row.
            return child == contentView || child == deleteView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // 开始横向拖动后不让列表拦截事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper take over a drag that begins on a clickable child;
            // with a zero-width menu no drag is taken over.
            return deleteView.getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int deleteWidth = deleteView.getWidth();
            if (child == contentView) {
                // Example: with 1080 px content and a 200 px menu, the content's left is kept
                // between -200 and 0, and the menu's left between 880 and 1080.
                return Math.max(-deleteWidth, Math.min(0, left));
            }
            int contentWidth = contentView.getWidth();
            return Math.max(contentWidth - deleteWidth, Math.min(contentWidth, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 内容和删除菜单一起移动
            if (changedView == contentView) {
                // offsetLeftAndRight moves the other view by the same dx without a layout pass,
                // which keeps the two views edge to edge.
                deleteView.offsetLeftAndRight(dx);
            } else {
                contentView.offsetLeftAndRight(dx);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // 松手时：快速左滑或露出超过一半则打开，否则关闭
            int deleteWidth = deleteView.getWidth();
            // Example with a 200 px menu: a fast leftward fling opens the menu. A slow release at
            // left -120 opens it because -120 < -100, while a slow release at -80 closes it. Any
            // fast rightward fling closes it, whatever the position.
            if (xvel < -dragHelper.getMinVelocity()
                    || (xvel <= dragHelper.getMinVelocity() && contentView.getLeft() < -deleteWidth / 2)) {
                openDeleteMenu();
            } else {
                closeDeleteMenu();
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                // The row counts as open only when the content rests exactly one menu width to the
                // left; a zero-width menu never counts as open.
                isOpen = deleteView.getWidth() > 0 && contentView.getLeft() == -deleteView.getWidth();
            }
        }
    }
}
