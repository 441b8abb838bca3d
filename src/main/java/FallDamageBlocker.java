import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class FallDamageBlocker extends Module {
    public FallDamageBlocker(int category, String[] names, int id, int keyBind) {
        super(category, names, id, keyBind);
    }

    private int fieldIndex(int mode) {
        if (mode == 1) {
            return 68;
        } else if (mode == 2) {
            return 70;
        } else if (mode == 3) {
            return 68;
        } else if (mode == 4) {
            return 68;
        } else if (mode == 5) {
            return 68;
        } else {
            return 0;
        }
    }

    @Override
    public void onTick() {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player != null) {
            Field[] fields = LivingEntity.class.getDeclaredFields();
            Field field = fields[fieldIndex(Startup.mode)];
            field.setAccessible(true);
            try {
                field.set(player, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onTick();
    }
}
