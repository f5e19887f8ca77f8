package dev.evtetec.tpsum;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.junit.jupiter.api.Test;
import stubs.Example;

// Runs the example, the host's start: a mixin of the config that does not apply stops it.
class JobsTest {
    static final String EXAMPLE = run();

    static String run() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        Example.main(new String[0]);
        System.setOut(console);
        return out.toString();
    }

    @Test
    void theModLoads() {
        assertTrue(EXAMPLE.startsWith("mod tpsum constructed"));
    }

    @Test
    void aMobClaimsAPoi() {
        assertTrue(EXAMPLE.contains("claimed GlobalPos[dimension=overworld, pos=BlockPos[x=5, y=0, z=3]], entity events [14]"));
    }

    @Test
    void aMobFleesTheEntityToAvoid() {
        assertTrue(EXAMPLE.contains("canUse true, fleeing the entity at BlockPos[x=23, y=0, z=20]"));
    }

    @Test
    void fishFormASchool() {
        assertTrue(EXAMPLE.contains("leads a school of 4"));
    }

    @Test
    void aGoalMeetsTheMasksSharingABitWithItsFlags() {
        assertTrue(EXAMPLE.contains("meets MOVE true, JUMP+TARGET false"));
    }
}
