/*
 * Holds the integer resource IDs for this package's XML resources, packed as 0x7f, type 0x11,
 * entry index.
 */
package com.bradabex.login;

public final class R$xml {
    /**
     * Entries are numbered 0 to 6 in alphabetical order of name.
     */
    public static final int standalone_badge = 0x7f110000;
    public static final int standalone_badge_gravity_bottom_end = 0x7f110001;
    public static final int standalone_badge_gravity_bottom_start = 0x7f110002;
    public static final int standalone_badge_gravity_top_start = 0x7f110003;
    public static final int standalone_badge_offset = 0x7f110004;
    public static final int util_code_provider_paths = 0x7f110005;
    public static final int web_files_public = 0x7f110006;

    private R$xml() {
    }
}
