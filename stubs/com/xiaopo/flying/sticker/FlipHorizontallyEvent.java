// Stand-in for the sticker library's flip icon event: mirrors the selected sticker horizontally.
package com.xiaopo.flying.sticker;

public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onEvent(StickerView view) {
        view.flipSelected();
    }
}
