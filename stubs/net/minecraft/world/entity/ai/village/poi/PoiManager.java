// Game stand-in.
package net.minecraft.world.entity.ai.village.poi;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import net.minecraft.core.*;

public class PoiManager {
    public enum Occupancy { HAS_SPACE }
    private final Map<BlockPos, Holder<PoiType>> types = new HashMap<>();
    private final Map<BlockPos, Integer> freeTickets = new HashMap<>();
    public void add(BlockPos pos, Holder<PoiType> type) { types.put(pos, type); freeTickets.put(pos, type.m_203334_().tickets()); }
    public Optional<Holder<PoiType>> m_27177_(BlockPos pos) { return Optional.ofNullable(types.get(pos)); }
    public Stream<Pair<Holder<PoiType>, BlockPos>> m_217994_(Predicate<Holder<PoiType>> type, Predicate<BlockPos> pos, BlockPos at, int distance, Occupancy free) {
        // Needs a free ticket whatever occupancy is passed; Minecraft filters by the occupancy
        // given.
        return types.keySet().stream().filter(p -> freeTickets.get(p) > 0 && at.distSqr(p) <= distance * distance && type.test(types.get(p)) && pos.test(p))
                .sorted(Comparator.comparingDouble(at::distSqr)).map(p -> new Pair<>(types.get(p), p));
    }
    /**
     * Returns nothing; Minecraft's version returns the claimed position.
     */
    public void m_217946_(Predicate<Holder<PoiType>> type, BiPredicate<Holder<PoiType>, BlockPos> pos, BlockPos at, int distance) {
        m_217994_(type, p -> pos.test(types.get(p), p), at, distance, Occupancy.HAS_SPACE).findFirst().ifPresent(p -> freeTickets.merge(p.getSecond(), -1, Integer::sum));
    }
}
