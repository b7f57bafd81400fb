package dev.lanrinor.noten;

// Pure stat math, kept free of Minecraft classes.
public final class WeaponMath {
    private WeaponMath() {}

    // op 0 = flat bonus, op 1 = multiply base by value, op 2 = multiply total
    public static double evaluate(double base, double[][] modifiers) {
        // Example: base 1 with modifiers {0,10} and {1,0.5}. The flat pass gives 11, then 11*0.5
        // adds 5.5, for 16.5. With no modifiers the result is the base.
        double result = base;
        for (double[] modifier : modifiers) {
            if (modifier[0] == 0.0) {
                result += modifier[1];
            }
        }
        // All op 1 entries scale the post-flat total, not each other, so they add up.
        double total = result;
        for (double[] modifier : modifiers) {
            if (modifier[0] == 1.0) {
                result += total * modifier[1];
            }
        }
        // Op 2 entries compound: two +0.5 entries give ×2.25.
        for (double[] modifier : modifiers) {
            if (modifier[0] == 2.0) {
                result *= 1.0 + modifier[1];
            }
        }
        return result;
    }

    // Remaining cooldown in whole seconds, rounded up.
    public static int cooldownSeconds(float cooldownProgress, int cooldownTicks) {
        return (int) Math.ceil(cooldownProgress * cooldownTicks / 20.0);
    }
}
