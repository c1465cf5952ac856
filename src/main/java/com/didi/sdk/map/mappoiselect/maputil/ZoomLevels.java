/*
 * Maps index constants 1 to 10 onto fixed integer values through getLevelValue, and exposes 30 and
 * 120 as fixed lower and upper bounds. Nothing is configurable, and the class holds no state.
 */
package com.didi.sdk.map.mappoiselect.maputil;

public class ZoomLevels {

    public static final int levelIndex1 = 1;
    public static final int levelIndex2 = 2;
    public static final int levelIndex3 = 3;
    public static final int levelIndex4 = 4;
    public static final int levelIndex5 = 5;
    public static final int levelIndex6 = 6;
    public static final int levelIndex7 = 7;
    public static final int levelIndex8 = 8;
    public static final int levelIndex9 = 9;
    public static final int levelIndex10 = 10;

    private static final int levelValue30 = 30;
    private static final int levelValue65 = 65;
    private static final int levelValue70 = 70;
    private static final int levelValue73 = 73;
    private static final int levelValue74 = 74;
    private static final int levelValue75 = 75;
    private static final int levelValue85 = 85;
    private static final int levelValue90 = 90;
    private static final int levelValue95 = 95;
    private static final int levelValue95Alt = 95;
    private static final int levelValue100 = 100;
    private static final int levelValue120 = 120;

    /**
     * Constant 30, below 65, the smallest value getLevelValue yields for a valid index.
     */
    public static int getMinLevel() {
        return levelValue30;
    }

    /**
     * Constant 120, above the largest mapped value of 100.
     */
    public static int getMaxLevel() {
        return levelValue120;
    }

    /**
     * Values are not ordered by index: index 3 gives the highest, 100, and index 8 the lowest, 65.
     */
    public static int getLevelValue(int level) {
        // Starts at 0, which is what any index outside 1 to 10, such as 0 or 11, returns.
        int levelValue = 0;
        switch (level) {
            case levelIndex1:
                levelValue = levelValue85;
                break;
            case levelIndex2:
                levelValue = levelValue90;
                break;
            case levelIndex3:
                levelValue = levelValue100;
                break;
            // Indexes 4 and 5 fall through to the same value, 95.
            case levelIndex4:
            case levelIndex5:
                levelValue = levelValue95;
                break;
            case levelIndex6:
                levelValue = levelValue75;
                break;
            case levelIndex7:
                levelValue = levelValue70;
                break;
            case levelIndex8:
                levelValue = levelValue65;
                break;
            // Index 9 gives 73 and index 10 gives 74, back above index 8's 65.
            case levelIndex9:
                levelValue = levelValue73;
                break;
            case levelIndex10:
                levelValue = levelValue74;
                break;
        }

        return levelValue;
    }
}
