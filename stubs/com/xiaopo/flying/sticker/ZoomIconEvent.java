// Stand-in for the sticker library's zoom icon event: scales the selected sticker up by 1.2.
package com.xiaopo.flying.sticker;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onEvent(StickerView view) {
        view.zoomSelected(1.2f);
    }
}
