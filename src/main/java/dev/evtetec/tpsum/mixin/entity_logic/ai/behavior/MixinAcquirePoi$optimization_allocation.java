/*
 * Replaces the AcquirePoi behaviour factory so that each built behaviour owns one candidate list,
 * one target set and one retry map, which are cleared and refilled on every run. Each run is
 * throttled by nextTryAt and filters POI candidates through the retry map. It then asks the mob's
 * navigation for a single path to any of up to five candidates. If the path works out, the reached
 * POI is passed to m_217946_ and stored in the acquiring memory; if not, every candidate gets a
 * retry entry.
 */
package dev.evtetec.tpsum.mixin.entity_logic.ai.behavior;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.DebugPackets;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.AcquirePoi;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.pathfinder.Path;

import org.apache.commons.lang3.mutable.MutableLong;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(AcquirePoi.class)
public abstract class MixinAcquirePoi$optimization_allocation {

    /**
     * Builds the POI acquisition behavior, reusing the same collections for every search.
     */
    @Overwrite
    public static BehaviorControl<PathfinderMob> m_258026_(
            Predicate<Holder<PoiType>> pAcquirablePois,
            MemoryModuleType<GlobalPos> pExistingAbsentMemory,
            MemoryModuleType<GlobalPos> pAcquiringMemory,
            boolean pOnlyIfAdult,
            Optional<Byte> pEntityEventId) {

        // Zero means no try has been scheduled yet; this value and the three collections below are
        // captured by the lambda and shared by every run of the returned behaviour.
        MutableLong nextTryAt = new MutableLong(0L);
        Long2ObjectMap<AcquirePoi.JitteredLinearRetry> retryCache = new Long2ObjectOpenHashMap<>();

        // Capacity 5 matches the limit(5) applied to the POI stream below.
        ObjectArrayList<Pair<Holder<PoiType>, BlockPos>> foundPois = new ObjectArrayList<>(5);

        // Holds the same positions as foundPois, in the set form that the single path request
        // takes.
        ObjectOpenHashSet<BlockPos> targetPositions = new ObjectOpenHashSet<>(8);

        OneShot<PathfinderMob> oneshot = BehaviorBuilder.m_258034_((instance) -> {
            return instance.group(instance.m_258080_(pAcquiringMemory)).apply(instance, (acquiringMemAcc) -> {
                return (level, mob, gameTime) -> {
                    if (pOnlyIfAdult && mob.m_6162_()) {
                        return false;
                    } else if (nextTryAt.getValue() == 0L) {
                        nextTryAt.setValue(gameTime + level.f_46441_.m_188503_(20));
                        return false;
                    } else if (gameTime < nextTryAt.getValue()) {
                        return false;
                    } else {
                        // The next try lands 20 to 39 ticks later, e.g. gameTime 2000 with a roll
                        // of 5 gives 2025.
                        nextTryAt.setValue(gameTime + 20L + level.m_213780_().m_188503_(20));
                        PoiManager poi = level.m_8904_();

                        // Drops retry entries whose m_22382_ check fails at this tick before they
                        // are used to filter candidates.
                        retryCache.long2ObjectEntrySet().removeIf(e -> !e.getValue().m_22382_(gameTime));

                        // Positions without a retry entry pass; others pass only when m_22384_
                        // allows this tick, and passing also calls m_22380_ on the entry, so
                        // filtering itself changes retry state.
                        Predicate<BlockPos> posPredicate = (pos) -> {
                            AcquirePoi.JitteredLinearRetry retry = retryCache.get(pos.m_121878_());
                            if (retry == null) return true;
                            if (!retry.m_22384_(gameTime)) return false;
                            retry.m_22380_(gameTime);
                            return true;
                        };

                        // Both collections still hold the previous run's contents, so they must be
                        // emptied before refilling.
                        foundPois.clear();
                        targetPositions.clear();
                        // A one-element array lets the stream lambda raise the value; it ends as
                        // the largest f_27328_ among found types and is never below 1, e.g. types
                        // with 1 and 3 give 3.
                        int[] maxRange = {1};

                        // Searches within distance 48 of the mob for acquirable types with
                        // HAS_SPACE occupancy that pass posPredicate, taking at most five.
                        poi.m_217994_(pAcquirablePois, posPredicate, mob.m_20183_(), 48, PoiManager.Occupancy.HAS_SPACE)
                                .limit(5L)
                                .forEach(pair -> {
                                    foundPois.add(pair);
                                    targetPositions.add(pair.getSecond());

                                    int vr = pair.getFirst().m_203334_().f_27328_();
                                    if (vr > maxRange[0]) maxRange[0] = vr;
                                });

                        // Finding nothing still counts as a run: no path is requested and no retry
                        // entries are added.
                        if (foundPois.isEmpty()) return true;

                        // One path request covers every candidate at once, with maxRange as its
                        // second argument.
                        Path path = mob.m_21573_().m_26548_(targetPositions, maxRange[0]);

                        if (path != null && path.m_77403_()) {
                            BlockPos targetPos = path.m_77406_();

                            // The POI is taken only if the manager still reports a type at the
                            // target; on success the retry map is cleared, so every back-off
                            // starts over.
                            poi.m_27177_(targetPos).ifPresent((type) -> {
                                poi.m_217946_(pAcquirablePois, (t, p) -> p.equals(targetPos), targetPos, 1);
                                acquiringMemAcc.m_257512_(GlobalPos.m_122643_(level.m_46472_(), targetPos));
                                pEntityEventId.ifPresent(id -> level.m_7605_(mob, id.byteValue()));
                                retryCache.clear();
                                DebugPackets.m_133719_(level, targetPos);
                            });
                        } else {
                            // No reachable POI: back off retries for every candidate found
                            for (int i = 0; i < foundPois.size(); i++) {
                                long key = foundPois.get(i).getSecond().m_121878_();
                                // computeIfAbsent keeps an existing entry, so a candidate that is
                                // already backing off keeps its timing.
                                retryCache.computeIfAbsent(key, k -> new AcquirePoi.JitteredLinearRetry(level.f_46441_, gameTime));
                            }
                        }

                        return true;
                    }
                };
            });
        });

        // When both memory types are the same, the oneshot is returned as is. Otherwise it is
        // wrapped in a second builder whose group is over pExistingAbsentMemory, which then runs
        // the same oneshot.
        return pAcquiringMemory == pExistingAbsentMemory ? oneshot : BehaviorBuilder.m_258034_(instance ->
                instance.group(instance.m_258080_(pExistingAbsentMemory)).apply(instance, acc -> oneshot));
    }
}
