package dev.evtetec.tpsum;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.junit.jupiter.api.Test;
import stubs.Example;

// The example, as the host starts it; a mixin of the config that does not apply stops it.
class JobsTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final String EXAMPLE = run();

    static String run() {
        Example.run(new PrintStream(OUT));
        return OUT.toString();
    }

    @Test void theModLoads() { assertTrue(EXAMPLE.startsWith("mod tpsum: class dev.evtetec.tpsum.Tpsum")); }
    @Test void aMobClaimsAPoi() { assertTrue(EXAMPLE.contains("claimed GlobalPos[dimension=overworld, pos=BlockPos[x=5, y=0, z=3]], events [14]")); }
    @Test void aMobFleesTheNearestEntityToAvoid() { assertTrue(EXAMPLE.contains("true, fleeing BlockPos[x=23, y=0, z=20]")); }
    @Test void fishFormASchool() { assertTrue(EXAMPLE.contains(", z=40] leads 4")); }
    @Test void aGoalMeetsTheMasksThatShareABitWithItsFlags() { assertTrue(EXAMPLE.contains("meets MOVE true, JUMP+TARGET false")); }
}
