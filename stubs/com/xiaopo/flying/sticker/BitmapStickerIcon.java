// Stand-in for the sticker library's sticker icon: a drawable shown at one corner of the selected
// sticker that runs its event when tapped.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    public Drawable drawable;
    /** 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom */
    public int gravity;
    public StickerIconEvent iconEvent;
    // Centre where it was last drawn
    public float x, y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void draw(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        int r = drawable.getIntrinsicWidth() / 2;
        drawable.setBounds((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        drawable.draw(canvas);
    }

    public boolean contains(float px, float py) {
        float r = drawable.getIntrinsicWidth() / 2f;
        return Math.abs(px - x) <= r && Math.abs(py - y) <= r;
    }
}
