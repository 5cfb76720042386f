package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface TypePool {

    <T> void register(
        @NonNull Class<? extends T> clazz,
        @NonNull ItemViewBinder<T, ?> binder,
        @NonNull Linker<T> linker);

    @NonNull
    Linker<?> getLinker(int index);

    @NonNull
    ItemViewBinder<?, ?> getItemViewBinder(int index);

    int indexOf(@NonNull Class<?> clazz);
}
