/* Stand-in for the ad SDK's launch parameters: each setter of the builder keeps its value under
 * the setter's name, and ooOO0oO() builds. */
package com.xm.ark.adcore.core;

import android.app.Activity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class SceneAdParams {
    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Object get(String setter) {
        return values.get(setter);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String setter, Object value) {
            values.put(setter, value);
            return this;
        }

        public Builder oOoo0OOo(String value) {
            return put("oOoo0OOo", value);
        }

        public Builder o000o00o(Class<? extends Activity> value) {
            return put("o000o00o", value);
        }

        public Builder oOo0o0oo(Class<?> value) {
            return put("oOo0o0oo", value);
        }

        public Builder O000000O(int value) {
            return put("O000000O", value);
        }

        public Builder o00OO0O0(String value) {
            return put("o00OO0O0", value);
        }

        public Builder o00Oo00o(String value) {
            return put("o00Oo00o", value);
        }

        public Builder o0O0O0o0(String value) {
            return put("o0O0O0o0", value);
        }

        public Builder o00oO0(String value) {
            return put("o00oO0", value);
        }

        public Builder oOOo000(int value) {
            return put("oOOo000", value);
        }

        public Builder ooOO00OO(String value) {
            return put("ooOO00OO", value);
        }

        public Builder oO0oOOoO(String value) {
            return put("oO0oOOoO", value);
        }

        public Builder ooOoo00(String value) {
            return put("ooOoo00", value);
        }

        public Builder ooOOoO0O(String value) {
            return put("ooOOoO0O", value);
        }

        public Builder ooOoOOo(int value) {
            return put("ooOoOOo", value);
        }

        public Builder ooOOO0O0(String value) {
            return put("ooOOO0O0", value);
        }

        public Builder oO00O0o(String value) {
            return put("oO00O0o", value);
        }

        public Builder oO0o0OO0(String value) {
            return put("oO0o0OO0", value);
        }

        public Builder oo0oO(String value) {
            return put("oo0oO", value);
        }

        public Builder OooOo0(String value) {
            return put("OooOo0", value);
        }

        public Builder oooO0000(String value) {
            return put("oooO0000", value);
        }

        public Builder oOO0oO0O(Runnable value) {
            return put("oOO0oO0O", value);
        }

        public Builder o00OO(Supplier<JSONObject> value) {
            return put("o00OO", value);
        }

        public Builder O0OOo0(boolean value) {
            return put("O0OOo0", value);
        }

        public Builder O000O0O(String value) {
            return put("O000O0O", value);
        }

        public Builder OoooOOO(String value) {
            return put("OoooOOO", value);
        }

        public Builder ooO0000(String value) {
            return put("ooO0000", value);
        }

        public Builder oO0O0O(String value) {
            return put("oO0O0O", value);
        }

        public Builder oO00000o(String value) {
            return put("oO00000o", value);
        }

        public Builder oo0OOoO(String value) {
            return put("oo0OOoO", value);
        }

        public Builder o0OOo0Oo(String value) {
            return put("o0OOo0Oo", value);
        }

        public Builder oOO0O0(String value) {
            return put("oOO0O0", value);
        }

        public Builder oOOooOO(String value) {
            return put("oOOooOO", value);
        }

        public Builder OooO0(String value) {
            return put("OooO0", value);
        }

        public Builder oOOOOOoo(String value) {
            return put("oOOOOOoo", value);
        }

        public Builder oOOoOOo0(String value) {
            return put("oOOoOOo0", value);
        }

        public Builder o00O0O00(boolean value) {
            return put("o00O0O00", value);
        }

        public Builder oO0O0oOo(String value) {
            return put("oO0O0oOo", value);
        }

        public Builder o0OOOoo(boolean value) {
            return put("o0OOOoo", value);
        }

        public Builder OoOOO00(boolean value) {
            return put("OoOOO00", value);
        }

        public Builder oo0OOo0(String value) {
            return put("oo0OOo0", value);
        }

        public Builder oO0OO0oo(String value) {
            return put("oO0OO0oo", value);
        }

        public Builder oO0O0oO0(String value) {
            return put("oO0O0oO0", value);
        }

        public Builder oOO00o0o(String value) {
            return put("oOO00o0o", value);
        }

        public Builder oOOO000O(boolean value) {
            return put("oOOO000O", value);
        }

        public Builder o0oOo00(List<String> value) {
            return put("o0oOo00", value);
        }

        public Builder o0O00O0O(int value) {
            return put("o0O00O0O", value);
        }

        public SceneAdParams ooOO0oO() {
            return new SceneAdParams(new HashMap<>(values));
        }
    }
}
