/*
 * Collects a school in one scan of fish: init resets a shared instance for the searching fish,
 * then accept, called per scanned fish, sets leader and fills followers for the caller to read.
 */
package dev.evtetec.tpsum.entity;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import javax.annotation.Nullable;

import net.minecraft.util.AbortableIterationConsumer;
import net.minecraft.world.entity.animal.AbstractSchoolingFish;

/**
 * Among fish of the searching fish's class: the first that can be followed leads, all unled ones follow.
 */
public class FlockSearch implements AbortableIterationConsumer<AbstractSchoolingFish> {

    /**
     * Reused per thread; call init before each scan, or the last scan's results remain.
     */
    public static final ThreadLocal<FlockSearch> POOL = ThreadLocal.withInitial(FlockSearch::new);

    @Nullable public AbstractSchoolingFish leader;
    public final ObjectArrayList<AbstractSchoolingFish> followers = new ObjectArrayList<>();
    private Class<?> fishClass;

    public FlockSearch init(AbstractSchoolingFish fish) {
        this.fishClass = fish.getClass();
        this.leader = null;
        this.followers.clear();
        return this;
    }

    @Override
    public Continuation accept(AbstractSchoolingFish fish) {
        if (fish.getClass() == this.fishClass) {
            // A fish with no leader may be both the leader and a follower.
            if (this.leader == null && fish.m_27541_()) this.leader = fish;
            if (!fish.m_27540_()) this.followers.add(fish);
        }
        return Continuation.CONTINUE;
    }
}
