// Stand-in for the sticker library's flip icon event: mirrors the selected sticker horizontally.
package i7;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onEvent(StickerView view) {
        view.flipSelected();
    }
}
