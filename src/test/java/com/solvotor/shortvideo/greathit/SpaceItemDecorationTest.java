/*
 * Lays out a RecyclerView of three items, each 10 px high, with SpaceItemDecoration, and reads the
 * item tops to measure the gaps it adds. The expected gap is 20 dp converted with the system
 * display density and rounded. At density 1 each gap is 20 px, so the tops are 20, 50 and 80.
 */
package com.solvotor.shortvideo.greathit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaceItemDecorationTest {

    @Test
    public void firstItemHasAGapAboveAndBelowOthersBelowOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new SpaceItemDecoration());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Measuring and laying out by hand applies the decoration's offsets without attaching the
        // list to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);

        // Converts 20 dp to pixels, rounded to the nearest: density 1.5 gives 20 × 1.5 + 0.5 =
        // 30.5, which truncates to 30.
        int space = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        assertEquals(space, list.getChildAt(0).getTop());
        // The second top adds the first item's 10 px and one bottom gap, so only one space sits
        // between items and the gap is not doubled.
        assertEquals(space + 10 + space, list.getChildAt(1).getTop());
        // Each later item adds its height plus one bottom gap.
        assertEquals(space + 2 * (10 + space), list.getChildAt(2).getTop());
    }
}
