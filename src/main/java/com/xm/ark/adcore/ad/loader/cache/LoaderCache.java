/*
 * Declares a cache of ad loaders keyed by string, with operations to check for a key, store,
 * replace and retrieve loaders singly or as an array.
 */
package com.xm.ark.adcore.ad.loader.cache;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.obraren.step_obraren.StringHelper;

public interface LoaderCache extends ICacheOperate {
    String EMPTY_KEY = StringHelper.transform("");

    boolean isCached(String cacheKey);

    /**
     * 根据缓存获取当前广告的数据源
     *
     * @param cacheKey 缓存key
     *
     * @return 广告数据源
     */
    AdLoader[] getLoaders(String cacheKey, @Nullable AdLoader adLoader, boolean autoLoad);

    /**
     * 根据缓存获取当前广告的数据源
     *
     * @param cacheKey 缓存key
     *
     * @return 广告数据源
     */
    AdLoader getLoader(String cacheKey, boolean autoLoad);

    void cacheLoader(String cacheKey, AdLoader loader);

    /**
     * Unlike getLoader, this also accepts a nullable loader and an async flag; how they are used
     * is left to implementations.
     */
    AdLoader fetchLoader(String cacheKey, @Nullable AdLoader adLoader, boolean autoLoad, boolean async);

    void replaceLoader(String cacheKey, AdLoader loader);
}
