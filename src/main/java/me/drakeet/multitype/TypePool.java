package me.drakeet.multitype;

import androidx.annotation.NonNull;

public interface TypePool {

    @NonNull
    Linker<?> getLinker(int index);

    @NonNull
    ItemViewBinder<?, ?> getItemViewBinder(int index);

    int indexOf(@NonNull Class<?> clazz);
}
