package com.luck.picture.lib.config;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): the configuration of the picker last opened. */
public final class SelectorProviders {
    private static final SelectorProviders INSTANCE = new SelectorProviders();
    private SelectorConfig config = new SelectorConfig();

    public static SelectorProviders getInstance() {
        return INSTANCE;
    }

    public SelectorConfig getSelectorConfig() {
        return config;
    }

    public void addSelectorConfigQueue(SelectorConfig config) {
        this.config = config;
    }
}
