/*
 * Stand-in for the Pandora ad SDK's banner view, which can't be had here (see README): a plain
 * coloured strip with the word "Ad", inflatable from a layout.
 */
package com.pandora.Banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ad extends TextView {

    public ad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
