package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the game's world: the solid blocks and the entities put into it. */
public class World {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    /** getBlockState: air where nothing was placed */
    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }

    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    public void addEntity(Entity entity) {
        entity.field_70170_p = this;
        entities.add(entity);
    }

    /** getAllEntities */
    public Iterable<Entity> func_217416_b() { return new ArrayList<>(entities); }

    /** Ticks every entity and drops the removed ones. */
    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) e.func_70071_h_();
        entities.removeIf(e -> !e.func_70089_S());
    }
}
