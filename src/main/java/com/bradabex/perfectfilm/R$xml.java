/*
 * Holds seven named int constants for xml entries, valued 0x7f110000 through 0x7f110006 in name
 * order.
 */
package com.bradabex.perfectfilm;

public final class R$xml {
    public static final int standalone_badge = 0x7f110000;
    public static final int standalone_badge_gravity_bottom_end = 0x7f110001;
    public static final int standalone_badge_gravity_bottom_start = 0x7f110002;
    public static final int standalone_badge_gravity_top_start = 0x7f110003;
    public static final int standalone_badge_offset = 0x7f110004;
    public static final int util_code_provider_paths = 0x7f110005;
    public static final int web_files_public = 0x7f110006;

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private R$xml() {
    }
}
