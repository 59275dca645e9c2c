/*
 * A RatingBar subclass with only the two standard constructors, so it behaves as a plain
 * RatingBar.
 */
package com.calberex.jbq.czymx.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MaterialRatingBar extends RatingBar {

    public MaterialRatingBar(Context context) {
        super(context);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
