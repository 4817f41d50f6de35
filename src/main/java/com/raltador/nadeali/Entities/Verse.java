package com.raltador.nadeali.Entities;

/**
 * One row of a doa: its id, the Arabic text and the Persian translation.
 */
public class Verse {

    private int id;
    private String ar;
    private String fa;

    public Verse(int id, String ar, String fa) {
        this.id = id;
        this.ar = ar;
        this.fa = fa;
    }

    public int getId() {
        return id;
    }

    public String getAr() {
        return ar;
    }

    public String getFa() {
        return fa;
    }
}
