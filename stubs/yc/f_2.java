// Stand-in for the sticker library's deferred add: adds the sticker once the view is laid out.
package yc;

import com.xiaopo.flying.sticker.StickerView;

public class f_2 implements Runnable {
    public final StickerView view;
    public final b_2 sticker;

    public f_2(StickerView view, b_2 sticker) {
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        view.a(sticker, 1);
    }
}
