/*
 * Adds vertical gaps to RecyclerView items. Every item gets a bottom gap, and only the item at
 * layout position 0 also gets a top gap, so the first item has the same space above it as between
 * items.
 */
package com.solvotor.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表间隔
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    //间隔为 20dp
    private val space = dpToPx(20f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //只设置底部间隔和顶部间隔
        outRect.bottom = space
        // 根据子view在父容器中所处的位置index设置，比如添加边距：
        if (parent.getChildLayoutPosition(view) == 0) {  // 只设置第一个item的顶部边距
            outRect.top = space
        }
    }

    /**
     * dp转Px
     */
    fun dpToPx(dp: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 20dp at density
        // 2.75 gives 55.0 + 0.5 = 55.5, which truncates to 55.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
