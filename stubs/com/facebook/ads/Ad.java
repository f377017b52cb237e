package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (com.facebook.ads), which no registry here serves: plain
 * ads with no network. Every load succeeds and is reported later on the main looper.
 */
public interface Ad {

    /** The settings of one load: the listener that hears of it. */
    class LoadAdConfig<L extends AdListener> {
        final L listener;

        LoadAdConfig(L listener) {
            this.listener = listener;
        }
    }

    class LoadConfigBuilder<L extends AdListener> {
        private L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(listener);
        }
    }
}
