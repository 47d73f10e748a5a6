/*
 * Holds one displayed rank row: its zero-based position, merged brand name and fps, plus the view
 * that owns it.
 */
package cn.eltavel.helper.view.item;

public class FpsRankEntry {
   
    protected int rank;
    protected String brandName;
    protected int fps;
    
    final FpsRankItemView owner;
    
    protected FpsRankEntry(FpsRankItemView owner) {
        this.owner = owner;
    }
}
