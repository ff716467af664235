/*
 * Runs the mod end to end in a child JVM once per CSV row: the row's side, server TOML and level
 * script go into a temporary world, the launcher replays the script, and the whole merged output
 * must match the row's regex.
 */
package net.valneto.moboptimizer;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MobOptimizerTest {
    /**
     * Fields split on semicolons, '' gives an empty TOML, and the trailing backslash in the text
     * block joins the fifth row's two lines into one row.
     */
    @ParameterizedTest
    @CsvSource(delimiterString = ";", textBlock = """
        DEDICATED_SERVER;'';player 130 0 10 player 0 0 0 mob 130 0 0 ticks 100;.*Start setup for MobOptimizer.*Server start.*AI on.*
        CLIENT;'';player 0 0 0 mob 130 0 0 ticks 100;.*Start client.s options for MobOptimizer.*AI on.*
        DEDICATED_SERVER;maxDistance = 200.0;player 0 0 0 mob 130 0 0 ticks 100;.*AI on.*
        DEDICATED_SERVER;maxDistance = 50.0;player 0 0 0 mob 60 0 0 mob 130 0 0 ticks 100;.*AI on.*AI off.*
        DEDICATED_SERVER;'';player 0 0 0 mob 130 0 0 target ticks 100 player 130 0 10 ticks 100;\
        .*AI off, noPhysics true, loot false, target false, stopped true\\n.*AI on, noPhysics false, loot false, target false, stopped false\\n
        DEDICATED_SERVER;'';player 0 0 120 mob -10 0 0 mob 10 0 0 ticks 49 ticks 1 ticks 50;.*AI on.*AI on.*(AI on.*AI off|AI off.*AI on).*AI off.*AI off.*
        """)
    void runs(String dist, String config, String level, String printed, @TempDir Path world) throws Exception {
        Files.writeString(Files.createDirectories(world.resolve("serverconfig")).resolve("moboptimizer-server.toml"), config);
        Files.writeString(world.resolve("level.txt"), level);
        // The child reuses this classpath, so stubs and mod load together.
        var java = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "net.minecraftforge.fml.Launcher", dist, world.toString());
        // Merged stderr puts log lines and mob prints in one stream, read to its end.
        var out = new String(java.redirectErrorStream(true).start().getInputStream().readAllBytes());
        // (?s) lets dots cross newlines, and the output doubles as the failure message.
        assertTrue(out.matches("(?s)" + printed), out);
    }
}
