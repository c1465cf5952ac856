/*
 * Mutable column and row pair of a tile, both starting at zero.
 */
package com.didi.hawiinav.navi.guidance;

public class TilePos {
    public int col = 0;
    public int row = 0;
}
