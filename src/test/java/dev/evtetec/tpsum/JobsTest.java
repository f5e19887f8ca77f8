package dev.evtetec.tpsum;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.junit.jupiter.api.Test;
import stubs.Example;

// The example, as the host starts it; a mixin of the config that does not apply stops it.
class JobsTest {
    static final ByteArrayOutputStream EXAMPLE = new ByteArrayOutputStream();
    static {
        Example.run(new PrintStream(EXAMPLE));
    }

    @Test void theModLoads() { assertTrue(EXAMPLE.toString().startsWith("mod tpsum: class dev.evtetec.tpsum.Tpsum")); }
    @Test void aMobClaimsAPoi() { assertTrue(EXAMPLE.toString().contains("claimed GlobalPos[dimension=overworld, pos=BlockPos[x=5, y=0, z=3]], events [14]")); }
    @Test void aMobFleesTheNearestEntityToAvoid() { assertTrue(EXAMPLE.toString().contains("true, fleeing BlockPos[x=23, y=0, z=20]")); }
    @Test void fishFormASchool() { assertTrue(EXAMPLE.toString().contains(", z=40] leads 4")); }
    @Test void aGoalMeetsTheMasksThatShareABitWithItsFlags() { assertTrue(EXAMPLE.toString().contains("meets MOVE true, JUMP+TARGET false")); }
}
