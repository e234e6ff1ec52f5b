// Stand-in for the sticker library's delete icon event: removes the selected sticker.
package com.xiaopo.flying.sticker;

public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onEvent(StickerView view) {
        view.removeSelected();
    }
}
