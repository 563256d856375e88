package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;

/** Stand-in for Minecraft's player: keeps what it is given. */
public class Player {
    public enum BedSleepingProblem { OBSTRUCTED, NOT_SAFE }

    public record Level(boolean isClientSide) {}

    public interface RandomSource { int nextInt(int bound); }

    public static class FoodData {
        public int foodLevel = 20;
        public float saturation = 5.0F;

        public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
        public void setSaturation(float saturation) { this.saturation = saturation; }
    }

    private final Level level;
    private final FoodData foodData = new FoodData();
    public RandomSource random = new Random()::nextInt;
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();

    public Player(boolean clientSide) { level = new Level(clientSide); }
    public Level level() { return level; }
    public FoodData getFoodData() { return foodData; }
    public RandomSource getRandom() { return random; }
    /**
     * Appends even a repeat of an effect already present; Minecraft merges it instead of listing
     * it twice.
     */
    public void addEffect(MobEffectInstance effect) { effects.add(effect); }
    public void sendSystemMessage(Component message) { messages.add(message); }
}
