// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;

public class ForgeConfigSpec extends ConfigSpec {
    private Config config;
    private String lastDefined;

    public void load(Config config) {
        correct(config);
        this.config = config;
    }

    public static class Builder extends ForgeConfigSpec {
        /**
         * Drops the comment, which Forge keeps for the file.
         */
        public Builder comment(String comment) { return this; }
        /**
         * The builder itself is the spec.
         */
        public ForgeConfigSpec build() { return this; }

        public DoubleValue defineInRange(String path, double def, double min, double max) {
            super.defineInRange(super.lastDefined = path, def, min, max);
            return new DoubleValue();
        }

        public IntValue defineInRange(String path, int def, int min, int max) {
            super.defineInRange(super.lastDefined = path, def, min, max);
            return new IntValue();
        }
    }

    public class ConfigValue<T> {
        private final String path = lastDefined;

        public T get() { return config.get(path); }
    }

    public class DoubleValue extends ConfigValue<Double> {
    }

    public class IntValue extends ConfigValue<Integer> {
    }
}
