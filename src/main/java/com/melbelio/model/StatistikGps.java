/*
 * Holds short counters of GPS units by status, with a reset.
 */
package com.melbelio.model;

public class StatistikGps implements Cloneable{
    public short all= 0;
    public short on = 0;
    public short off= 0;
    public short park= 0;
    public short move= 0;
    public short rent= 0;
    public short remainder = 0;

    public void clear(){
        all = 0;
        on = 0;
        off = 0;
        park = 0;
        move = 0;
        rent = 0;
        remainder = 0;
    }

    public void incrementOnline(){
        // on rises only while it is below all, and off is recomputed, e.g. all 5 and on 2 give on
        // 3 and off 2.
        if ( on < all ) {
            on+=1;
            off = (short)(all - on);
        }
    }
}
