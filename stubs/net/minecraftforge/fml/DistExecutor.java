// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    public static Dist dist;

    /**
     * Compares with a field the launcher sets, not the runtime side.
     */
    public static void safeRunWhenOn(Dist on, Supplier<Runnable> toRun) {
        if (on == dist)
            toRun.get().run();
    }
}
