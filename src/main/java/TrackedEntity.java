/*
 * Tracks either a fixed world position or an entity with a list of offset positions. Each
 * constructor stores a start time and a segment count, and starts a new Stopwatch.
 * getRenderPosition reads entity, positions and index, so it needs an object built with the second
 * constructor and an index inside the list.
 */
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class TrackedEntity {
    private static final Minecraft minecraft = Minecraft.func_71410_x();
    public Entity entity;
    public long startTime;
    public Stopwatch timer;
    public int segments;
    public Vector3d position;
    public int index;
    private List<Vector3d> positions;

    public TrackedEntity(Vector3d position, long time, int segments) {
        this.startTime = time;
        this.segments = segments;
        this.timer = new Stopwatch();
        this.position = position;
    }

    public TrackedEntity(Entity entity, List<Vector3d> positions, int index, long startTime, int segments) {
        this.startTime = startTime;
        this.segments = segments;
        this.timer = new Stopwatch();
        this.entity = entity;
        this.positions = positions;
        this.index = index;
    }

    public int wrapIndex(int index) {
        return ColorUtils.withAlphaFloatArgb(-1, index);
    }

    public Vector3d getRenderPosition() {
        // The entity position comes from func_242282_l using the client's func_184121_ak value.
        Vector3d interpolatedPos = this.entity.func_242282_l(minecraft.func_184121_ak());
        // Scales index from the 0–360 range into 0 up to the entity's func_213302_cg value,
        // through AnimationUtil.
        float yInterp = AnimationUtil.percentToValue(AnimationUtil.valueToPercent((float)this.index, 0.0f, 360.0f), 0.0f, this.entity.func_213302_cg());
        // Adds the stored offset at index to the entity position, then raises the result by
        // yInterp.
        Vector3d trackedPos = this.positions.get(this.index).func_178787_e(interpolatedPos);
        trackedPos = trackedPos.func_72441_c(0.0, yInterp, 0.0);
        return trackedPos;
    }
}
