// Stand-in for the sticker library's StickerView: a FrameLayout that holds the photo view as its
// child and draws movable drawable stickers over it, with tap icons at the selected sticker's corners.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    // Flags the editor sets; kept as plain fields, they change nothing here
    public boolean locked;
    public boolean constrained;
    public List<BitmapStickerIcon> icons = new ArrayList<>();
    public List<DrawableSticker> stickers = new ArrayList<>();
    public DrawableSticker selected;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /** Adds the sticker centred in the view and selects it; position is ignored. */
    public void addStickerImmediately(DrawableSticker sticker, int position) {
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        selected = sticker;
        invalidate();
    }

    /** The view with its stickers as a bitmap (icons left out). */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        DrawableSticker keep = selected;
        selected = null;
        draw(new Canvas(bitmap));
        selected = keep;
        return bitmap;
    }

    public DrawableSticker getSelected() {
        return selected;
    }

    public void removeSelected() {
        stickers.remove(selected);
        selected = null;
        invalidate();
    }

    /** Mirrors the selected sticker horizontally around its centre. */
    public void flipSelected() {
        selected.matrix.preScale(-1f, 1f, selected.getWidth() / 2f, selected.getHeight() / 2f);
        invalidate();
    }

    /** Scales the selected sticker by factor around its centre. */
    public void zoomSelected(float factor) {
        selected.matrix.preScale(factor, factor, selected.getWidth() / 2f, selected.getHeight() / 2f);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (selected != null) {
            float[] corners = selected.corners();
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, corners[icon.gravity * 2], corners[icon.gravity * 2 + 1]);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (selected != null) {
                    for (BitmapStickerIcon icon : icons) {
                        if (icon.contains(x, y)) {
                            icon.iconEvent.onEvent(this);
                            invalidate();
                            return true;
                        }
                    }
                }
                // Select the top sticker under the finger, or none
                selected = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        selected = stickers.get(i);
                        break;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    selected.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
        }
        return true;
    }
}
