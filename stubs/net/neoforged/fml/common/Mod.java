package net.neoforged.fml.common;

import net.neoforged.api.distmarker.Dist;

/** Stand-in for FML's mod mark. */
public @interface Mod {
    /**
     * Lacks NeoForge's runtime retention.
     */
    String value();

    Dist[] dist() default {};
}
