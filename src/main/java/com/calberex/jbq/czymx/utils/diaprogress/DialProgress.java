/*
 * setValue stores the number and invalidates the view, so onDraw recomputes every size from the
 * current bounds on each pass. The start and sweep angles are protected fields that subclasses set
 * in their constructor to change the dial's shape, while the goal stays fixed.
 */
package com.calberex.jbq.czymx.utils.diaprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.calberex.jbq.czymx.R;

/**
 * Step dial: an arc filled in proportion to value / 8000, with the value as text.
 */
public class DialProgress extends View {

    private static final int GOAL = 8000;

    // 起始角度和总角度，子类可改
    protected float mStartAngle = 135;
    protected float mSweepAngle = 270;

    private int mValue;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public DialProgress(Context context) {
        this(context, null);
    }

    public DialProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(int value) {
        mValue = value;
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Every size scales from the smaller side: a 240 px square gives a 20 px stroke, radius
        // (240-20)/2 = 110 and 40 px text. Taking the stroke off the radius keeps the stroke's
        // outer edge inside the view.
        float stroke = size / 12;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = (size - stroke) / 2;
        mRect.set(cx - r, cy - r, cx + r, cy + r);

        // 底色圆弧
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mPaint);
        // 按步数填充的圆弧
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.title_bg));
        // Values above 8000 fill the whole sweep. For example, 2000 on the 270 degree default
        // fills 270*2000/8000 = 67.5 degrees; the float sweep makes the division float, so nothing
        // is truncated.
        canvas.drawArc(mRect, mStartAngle, mSweepAngle * Math.min(mValue, GOAL) / GOAL, false, mPaint);

        // 中间的步数
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 6);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centered on cy.
        canvas.drawText(String.valueOf(mValue), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
