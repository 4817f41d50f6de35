package com.raltador.nadeali.Entities;

import java.io.Serializable;

/**
 * One doa: its title and the name of the table that holds its verses. Serializable so that it can
 * travel in an intent extra.
 */
public class Doa implements Serializable {

    private String title;
    private String tblName;

    public Doa(String title, String tblName) {
        this.title = title;
        this.tblName = tblName;
    }

    public String getTitle() {
        return title;
    }

    public String getTblName() {
        return tblName;
    }
}
