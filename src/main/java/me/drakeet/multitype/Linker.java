package me.drakeet.multitype;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface Linker<T> {

    @IntRange(from = 0)
    int getIndex(int position, @NonNull T t);
}
