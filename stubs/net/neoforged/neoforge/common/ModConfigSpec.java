package net.neoforged.neoforge.common;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for NeoForge's config spec; the host sets values. */
public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
        /**
         * Path, min and max are dropped, so no range is kept; NeoForge's spec records them.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }

    public static class BooleanValue extends AtomicBoolean {
        BooleanValue(boolean value) { super(value); }
        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends AtomicInteger {
        IntValue(int value) { super(value); }
        public int getAsInt() { return get(); }
    }
}
