package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class O00O000O {
    public static final boolean oO0oOOoO(@NotNull String propertyName, boolean defaultValue) {
        return OoOOO00.OoooOOO(propertyName, defaultValue);
    }

    public static long ooO0OO(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object handler) {
        return OoOOO00.oO0oOOoO(propertyName, defaultValue, minValue, maxValue, mask, handler);
    }

    public static final long OoooOOO(@NotNull String propertyName, long defaultValue, long minValue, long maxValue) {
        return OoOOO00.ooOO00OO(propertyName, defaultValue, minValue, maxValue);
    }

    public static int ooOo0ooo(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object handler) {
        return OoOOO00.oO0Ooooo(propertyName, defaultValue, minValue, maxValue, mask, handler);
    }

    public static final int ooOO00OO(@NotNull String propertyName, int defaultValue, int minValue, int maxValue) {
        return OoOOO00.oOoOOooo(propertyName, defaultValue, minValue, maxValue);
    }

    @Nullable
    public static final String oO0Ooooo(@NotNull String propertyName) {
        return ooOO.ooOO00OO(propertyName);
    }

    public static final int oOoOOooo() {
        return ooOO.oOoOOooo();
    }
}
