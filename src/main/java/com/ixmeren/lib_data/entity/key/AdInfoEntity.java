/*
 * Holds one int version number per market channel behind plain getters.
 */
package com.ixmeren.lib_data.entity.key;

/**
 * 各渠道不显示广告的版本号
 */
public class AdInfoEntity {
    /**
     * The class has no setters, so every field stays 0 until filled from outside this class.
     */
    private int HUAWEINOADVER;
    private int OPPONOADVER;
    private int VIVONOADVER;
    private int XIAOMINOADVER;
    private int YYBNOADVER;
    private int OTHERNOADVER;

    public int getHUAWEINOADVER() {
        return HUAWEINOADVER;
    }

    public int getOPPONOADVER() {
        return OPPONOADVER;
    }

    public int getVIVONOADVER() {
        return VIVONOADVER;
    }

    public int getXIAOMINOADVER() {
        return XIAOMINOADVER;
    }

    public int getYYBNOADVER() {
        return YYBNOADVER;
    }

    public int getOTHERNOADVER() {
        return OTHERNOADVER;
    }
}
