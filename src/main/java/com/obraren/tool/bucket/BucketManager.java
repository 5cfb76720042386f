/*
 * Eager singleton whose getBucketValue reads the bucket string resource through CommonApp's
 * application, so that application must be set before the first call.
 */
package com.obraren.tool.bucket;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.CommonApp;

public class BucketManager {
    private static final BucketManager INSTANCE = new BucketManager();

    public static BucketManager getInstance() {
        return INSTANCE;
    }

    public String getBucketValue() {
        return CommonApp.getInstance().getApplication().getString(R.string.bucket);
    }
}
