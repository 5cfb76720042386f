/*
 * Plain JUnit test of MultiTypePool lookup. indexOf returns the index of an exact class
 * registration, otherwise that of a supertype registration, otherwise -1. Binder exists only to be
 * registered and never creates views.
 */
package me.drakeet.multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class MultiTypePoolTest {

    @Test
    public void exactClassFirstThenSupertypeThenNone() {
        Binder<Number> numberBinder = new Binder<>();
        Binder<Integer> integerBinder = new Binder<>();
        Linker<Number> numberLinker = (position, item) -> 0;
        Linker<Integer> integerLinker = (position, item) -> 1;

        TypePool pool = new MultiTypePool();
        pool.register(Number.class, numberBinder, numberLinker);
        pool.register(Integer.class, integerBinder, integerLinker);

        // Integer has its own entry at index 1, so the exact match wins over Number at index 0.
        assertEquals(1, pool.indexOf(Integer.class));
        // Long has no entry, so it falls back to Number, which is registered at index 0.
        assertEquals(0, pool.indexOf(Long.class));
        // String is neither registered nor a subtype of a registered class.
        assertEquals(-1, pool.indexOf(String.class));
        // Binders and linkers are kept at the index they were registered at.
        assertSame(integerBinder, pool.getItemViewBinder(1));
        assertSame(numberLinker, pool.getLinker(0));
    }

    private static class Binder<T> extends ItemViewBinder<T, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Throws because this test never creates views.
            throw new UnsupportedOperationException();
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull T item) {
        }
    }
}
