package me.drakeet.multitype;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MultiTypePool implements TypePool {

    @NonNull private final List<Class<?>>            classes  = new ArrayList<>();
    @NonNull private final List<ItemViewBinder<?, ?>> binders  = new ArrayList<>();
    @NonNull private final List<Linker<?>>           linkers  = new ArrayList<>();

    @Override
    public <T> void register(
        @NonNull Class<? extends T> clazz,
        @NonNull ItemViewBinder<T, ?> binder,
        @NonNull Linker<T> linker) {
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
    }

    @Override
    @NonNull
    public
    Linker<?> getLinker(int index) {
        return linkers.get(index);
    }

    @Override
    @NonNull
    public
    ItemViewBinder<?, ?> getItemViewBinder(int index) {
        return binders.get(index);
    }

    @Override
    public
    int indexOf(@NonNull Class<?> clazz) {
        // First look for a direct, do not traverse more expensive `isAssignableFrom`.
        int index = classes.indexOf(clazz);
        if (index != -1) return index;

        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(clazz)) {
                return i;
            }
        }
        return -1;
    }
}
