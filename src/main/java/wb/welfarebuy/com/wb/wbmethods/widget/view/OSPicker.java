/*
 * Draws a vertical wheel of strings and handles the touches that turn it. Two fields hold the
 * state: mSelected, the index of the row at the centre, and mMoveOffset, the drag in pixels.
 * onDraw places every row from these two values, and onTouchEvent changes them. The row height
 * comes from itemHeight, which divides the view height by the number of visible rows.
 */
package wb.welfarebuy.com.wb.wbmethods.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器 (wheel picker)
 * Shows visibleNums rows around the selected item, which sits in the middle. Dragging moves the
 * wheel; on release it settles on the row nearest the middle. A tap on a row selects that row.
 * After each touch the listener gets the selected text. setData starts on the middle item
 * (index size / 2).
 */
public class OSPicker extends View {
    /**
     * Row height in dp, used for measuring and by itemHeight before the view has a height.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
    private static final int MAX_TEXT_SIZE_SP = 18;

    private List<String> mData = new ArrayList<>();
    /**
     * Index into mData of the row drawn at the centre; setData sets it to size / 2, which is 2 for
     * both 4 and 5 items.
     */
    private int mSelected = 0;
    private int mVisibleNums = 5;
    /**
     * How far the wheel is dragged away from the selected row, in pixels; positive is downwards.
     */
    private float mMoveOffset = 0;
    /**
     * mDownY is kept to test the touch slop, while mLastY gives the change per move event.
     */
    private float mDownY;
    private float mLastY;
    /**
     * Stays false until the finger has moved past the touch slop, and that is what makes a release
     * count as a tap.
     */
    private boolean mDragged;
    private int mTouchSlop;
    private Paint mPaint;
    private OnItemSelectListener mListener;

    public interface OnItemSelectListener {
        void onItemSelect(String item);
    }

    public OSPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置数据, 选中中间一项
     */
    public void setData(ArrayList<String> data) {
        // The given list is kept, not copied, so changes to it show on the next draw.
        mData = data == null ? new ArrayList<String>() : data;
        mSelected = mData.size() / 2;
        mMoveOffset = 0;
        invalidate();
    }

    /**
     * 可见条目数
     */
    public void setVisibleNums(int visibleNums) {
        mVisibleNums = visibleNums;
        requestLayout();
        invalidate();
    }

    /**
     * 选中监听
     */
    public void setSelectedListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        if (getHeight() > 0 && mVisibleNums > 0) {
            return getHeight() / (float) mVisibleNums;
        }
        // Before layout the height is 0, so the default 40 dp row is used instead.
        return DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // At density 3.0 with 5 rows, this asks for 120 × 5 = 600 px; resolveSize then applies the
        // parent's EXACTLY or AT_MOST limit.
        int wanted = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density * mVisibleNums);
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float ih = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float maxTextSize = MAX_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < mData.size(); i++) {
            // Example: centerY 300, row height 120, mSelected 2, offset 30, so row 3 is drawn at
            // 300 + 120 + 30 = 450.
            float y = centerY + (i - mSelected) * ih + mMoveOffset;
            // Rows more than one row height beyond either edge are skipped.
            if (y < -ih || y > getHeight() + ih) {
                continue;
            }
            // Distance from the centre in rows, capped at 3. The text size shrinks by 15% per row,
            // down to 55%, and alpha by 25% per row, down to 63.
            float distance = Math.min(Math.abs(y - centerY) / ih, 3f);
            mPaint.setTextSize(maxTextSize * (1f - 0.15f * distance));
            mPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // setColor also resets the alpha, so setAlpha has to come after it.
            mPaint.setAlpha((int) (255 * (1f - 0.25f * distance)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Moves the baseline so that the text's vertical middle sits on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(i), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            // With no data, touches fall back to the default View handling.
            return super.onTouchEvent(event);
        }
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mLastY = mDownY;
                mDragged = false;
                // Keeps the parent, such as a ScrollView, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragged && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                if (mDragged) {
                    // Example with rows of 120: an offset of 70 passes the 60 threshold, so
                    // mSelected goes down by one and the offset becomes -50.
                    mMoveOffset += y - mLastY;
                    // Moving half a row past the middle makes the next row the selected one.
                    while (mMoveOffset > ih / 2 && mSelected > 0) {
                        mSelected--;
                        mMoveOffset -= ih;
                    }
                    while (mMoveOffset < -ih / 2 && mSelected < mData.size() - 1) {
                        mSelected++;
                        mMoveOffset += ih;
                    }
                    // The wheel stops at its first and last rows.
                    if (mSelected == 0 && mMoveOffset > 0) {
                        mMoveOffset = 0;
                    }
                    if (mSelected == mData.size() - 1 && mMoveOffset < 0) {
                        mMoveOffset = 0;
                    }
                    invalidate();
                }
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap picks the row under the finger. With centre 300 and rows of 120, a tap
                    // at y 420 is 1 row down, giving mSelected + 1, clamped to the list.
                    int index = mSelected + Math.round((event.getY() - getHeight() / 2f) / ih);
                    mSelected = Math.max(0, Math.min(mData.size() - 1, index));
                    performClick();
                }
                // Release drops the remaining offset, so the wheel jumps to the selected row
                // without any animation.
                mMoveOffset = 0;
                invalidate();
                // The listener fires on every release or cancel, even when the selection did not
                // change.
                if (mListener != null) {
                    mListener.onItemSelect(mData.get(mSelected));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
