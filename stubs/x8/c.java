// Stand-in for the sticker library's zoom icon event: scales the selected sticker up by 1.2.
package x8;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

public class c implements StickerIconEvent {
    public c(int ignored) {
    }

    @Override
    public void onEvent(StickerView view) {
        view.zoomSelected(1.2f);
    }
}
