package com.calberex.jbq.czymx.utils.diaprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dial drawn as a full circle starting at the top.
 */
public class CircleProgress extends DialProgress {

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -90 is the top, since 0 points right and angles grow clockwise; 360 draws a full ring.
        mStartAngle = -90;
        mSweepAngle = 360;
    }
}
