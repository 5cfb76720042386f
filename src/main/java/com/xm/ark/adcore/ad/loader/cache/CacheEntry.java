/*
 * Describes one ad loader held in the cache: its key, source, placement id, loader and auto-load,
 * cacheable and persistent flags. Entries come only from the nested Builder, which starts from a
 * key, takes optional chained setters and copies every value into a new entry in build. Entries
 * have no setters, and the getters are package-private, so only code in this package reads them.
 */
package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class CacheEntry {
    private boolean autoLoad;
    /**
     * 是否存入缓存
     */
    private boolean cacheable;

    private String cacheKey;
    private String source;
    private String placementId;
    private boolean persistent;

    /**
     * The loader held for this entry; null when setLoader was never called on the builder.
     */
    private AdLoader loader;

    boolean isAutoLoad() {
        return autoLoad;
    }

    String getSource() {
        return source;
    }

    String getCacheKey() {
        return cacheKey;
    }

    AdLoader getLoader() {
        return loader;
    }

    boolean isCacheable() {
        return cacheable;
    }

    String getPlacementId() {
        return placementId;
    }

    boolean isPersistent() {
        return persistent;
    }

    /**
     * Private so that entries are created only through Builder.build.
     */
    private CacheEntry() {
    }

    public static final class Builder {
        private boolean autoLoad;
        private String source;
        private String cacheKey;
        private AdLoader loader;
        private String placementId;
        private boolean cacheable;
        /**
         * 是否持久缓存
         */
        private boolean persistent;

        /**
         * The key is fixed here, and create is the only way to get a builder; every other field
         * stays false or null unless its setter is called.
         */
        private Builder(String cacheKey) {
            this.cacheKey = cacheKey;
        }

        public static Builder create(String cacheKey) {
            return new Builder(cacheKey);
        }

        public Builder setAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        /**
         * Each call returns a new entry holding the builder's current values, so later setter
         * calls on the same builder do not change entries already built.
         */
        public CacheEntry build() {
            CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.cacheKey = this.cacheKey;
            cacheEntry.source = this.source;
            cacheEntry.placementId = this.placementId;
            cacheEntry.loader = this.loader;
            cacheEntry.persistent = this.persistent;
            cacheEntry.autoLoad = this.autoLoad;
            cacheEntry.cacheable = this.cacheable;
            return cacheEntry;
        }

        public Builder setLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public Builder setPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }
    }
}
