package com.raltador.nadeali.Others;

public class AppConfig {

    /**
     * Intent extra that carries the Doa to VersesActivity.
     */
    public static final String flag_doa = "flag_doa";

    /**
     * Verses tables whose rows VersesAdapter numbers from id - 1 and follows with the repeated texts.
     */
    public static final String tbl_tavassol = "tbl_tavassol";
    public static final String tbl_joshankabir = "tbl_joshankabir";
}
