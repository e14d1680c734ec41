package com.android.billcalculator;

/**
 * XML resource ids.
 */
public final class R$xml {
    public static int backup_rules = 2132082690;
    public static int data_extraction_rules = 2132082691;
    public static int file_paths = 2132082692;
    public static int network_security_config = 2132082699;

    /**
     * The private constructor keeps this class a holder of ids only.
     */
    private R$xml() {
    }
}
