package com.fendaren.animeimages.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareView extends LinearLayout {

    public SquareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent's height spec is ignored, so layout_height has no effect. A 300 px width yields a
     * 300 px height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the width spec for both sides to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
