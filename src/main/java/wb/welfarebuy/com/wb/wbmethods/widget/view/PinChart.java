package wb.welfarebuy.com.wb.wbmethods.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼状图
 * Data comes through an ArcViewAdapter made on the chart (chart.new ArcViewAdapter<T>(){...}),
 * which reads each item's value and label. Each slice's angle is its share of the sum of values,
 * drawn clockwise from the top, with its label outside the arc. At most maxNum slices are drawn;
 * items beyond that are summed into one slice labelled 其他.
 */
public class PinChart extends View {
    // Slice colours in order. ActiveDetailsActivity adds the expenses slice first and means it blue
    // (#40A7EF), the payment second in orange (#FFC13D); its adapter hands over no colour.
    private static final int[] COLORS = {
            Color.parseColor("#40A7EF"), Color.parseColor("#FFC13D"), Color.parseColor("#5ACB8C"),
            Color.parseColor("#F2705E"), Color.parseColor("#9B7FE6"), Color.parseColor("#BDBDBD")};

    private List<Double> mValues = new ArrayList<>();
    private List<String> mTexts = new ArrayList<>();
    private int mMaxNum = COLORS.length;
    private Paint mArcPaint;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private RectF mOval = new RectF();

    public PinChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.FILL);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1 * density);
    }

    /**
     * 最多显示的扇形数
     */
    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    private void setArcs(List<Double> values, List<String> texts) {
        mValues = values;
        mTexts = texts;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Double> values = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < mValues.size(); i++) {
            if (mMaxNum > 0 && i >= mMaxNum - 1 && mValues.size() > mMaxNum) {
                // Everything from the last allowed slice on goes into one slice.
                if (i == mMaxNum - 1) {
                    values.add(0d);
                    texts.add("其他");
                }
                values.set(values.size() - 1, values.get(values.size() - 1) + mValues.get(i));
            } else {
                values.add(mValues.get(i));
                texts.add(mTexts.get(i));
            }
        }
        double total = 0;
        for (Double v : values) {
            total += v;
        }
        if (values.isEmpty() || !(total > 0)) {
            return;
        }

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.65f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90f;
        for (int i = 0; i < values.size(); i++) {
            float sweep = (float) (values.get(i) / total * 360d);
            int color = COLORS[i % COLORS.length];
            mArcPaint.setColor(color);
            canvas.drawArc(mOval, start, sweep, true, mArcPaint);

            // The label sits outside the middle of its arc, joined to it by a short line.
            double mid = Math.toRadians(start + sweep / 2f);
            float x1 = cx + (float) Math.cos(mid) * radius;
            float y1 = cy + (float) Math.sin(mid) * radius;
            float x2 = cx + (float) Math.cos(mid) * radius * 1.15f;
            float y2 = cy + (float) Math.sin(mid) * radius * 1.15f;
            mLinePaint.setColor(color);
            canvas.drawLine(x1, y1, x2, y2, mLinePaint);
            String text = texts.get(i) == null ? "" : texts.get(i);
            mTextPaint.setTextAlign(x2 >= cx ? Paint.Align.LEFT : Paint.Align.RIGHT);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(text, x2 + (x2 >= cx ? 4 : -4), y2 - (fm.ascent + fm.descent) / 2f, mTextPaint);
            start += sweep;
        }
    }

    /**
     * 饼状图适配器: reads value and label from each item and hands them to the chart.
     */
    public abstract class ArcViewAdapter<T> {

        /**
         * 扇形的数值
         */
        public abstract double getValue(T t);

        /**
         * 扇形的文字
         */
        public abstract String getText(T t);

        /**
         * 设置数据并重绘
         */
        public void setData(List<T> list) {
            List<Double> values = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            if (list != null) {
                for (T t : list) {
                    values.add(getValue(t));
                    texts.add(getText(t));
                }
            }
            setArcs(values, texts);
        }
    }
}
