// Stand-in for the sticker library's icon event: what a sticker icon does when tapped.
package com.xiaopo.flying.sticker;

public interface StickerIconEvent {
    void onEvent(StickerView view);
}
