/*
 * Extends the platform VideoView so that it measures itself to a fixed aspect ratio set by
 * setVideoSize, rather than to the decoded video's dimensions. The ratio is kept by shrinking one
 * side of the space the parent offers.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {

    /**
     * Both fields stay zero until setVideoSize is called. While either one is zero, onMeasure
     * keeps the default size unchanged.
     */
    private int mVideoHeight;
    private int mVideoWidth;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);

        if ((mVideoWidth > 0) && (mVideoHeight > 0)) {

            // Cross-multiplying compares the two ratios in integer arithmetic. For example, with
            // size 1080×633 and 1080×1200 available, 1080*1200 is greater than 1080*633, so height
            // becomes 1080*633/1080, which is 633.
            if (mVideoWidth * height > width * mVideoHeight)
                height = width * mVideoHeight / mVideoWidth;
            else if (mVideoWidth * height < width * mVideoHeight)
                width = height * mVideoWidth / mVideoHeight;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Only records the values. The new size takes effect at the next measure pass.
     */
    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }
}
