package dev.evtetec.tpsum;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.*;
import java.util.List;
import net.minecraft.world.entity.ai.behavior.AcquirePoi;
import net.minecraft.world.entity.ai.goal.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixins;
import stubs.Example;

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
    void theModLoadsWithEveryMixinOfItsConfig() {
        List.of(AcquirePoi.class, AvoidEntityGoal.class, FollowFlockLeaderGoal.class, Goal.class, WrappedGoal.class, GoalSelector.class);
        JsonObject config = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/tpsum.mixins.json")), JsonObject.class);
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            assertFalse(Mixins.getMixinsForClass(config.get("package").getAsString() + "." + mixin.getAsString()).isEmpty(), mixin + " was not applied");
        }
        assertTrue(EXAMPLE.contains("mod tpsum constructed"));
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
