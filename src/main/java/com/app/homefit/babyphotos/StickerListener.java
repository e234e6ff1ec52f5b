package com.app.homefit.babyphotos;

/** Callbacks of the photo list and sticker adapters. */
public interface StickerListener {
    void onPhotoEvent(BabyPhoto babyPhoto);

    void loadSticker(String sticker);
}
