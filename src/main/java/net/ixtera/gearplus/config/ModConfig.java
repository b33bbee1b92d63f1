/*
 * Holds the single config value zoomFov, shown as a slider in the "Gear+" category, limited to 10
 * through 100, and defaulting to 30.
 */
package net.ixtera.gearplus.config;

import eu.midnightdust.lib.config.MidnightConfig;

public class ModConfig extends MidnightConfig {
    public static final String GEARPLUS = "Gear+";

    @Entry(category = GEARPLUS, name = "Zoom FOV", isSlider = true, min = 10, max = 100, precision = 1000)
    public static float zoomFov = 30;
}
