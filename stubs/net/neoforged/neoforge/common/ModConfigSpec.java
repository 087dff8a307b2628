// Stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String c) { return this; }
        /**
         * The value stays at the default here; no config file is read.
         */
        public BooleanValue define(String path, boolean v) { BooleanValue b = new BooleanValue(); b.value = v; return b; }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    public static class BooleanValue {
        private boolean value;
        public Boolean get() { return value; }
    }
}
