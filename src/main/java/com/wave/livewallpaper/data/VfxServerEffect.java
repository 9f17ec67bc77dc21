package com.wave.livewallpaper.data;

/**
 * One effect as the server's JSON lists it, filled by Gson.
 */
public class VfxServerEffect {

    /**
     * Gson sets this from the JSON "title" key; it stays null when the key is absent.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
