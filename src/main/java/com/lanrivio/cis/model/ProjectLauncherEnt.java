/*
 * Persistable pair of a project code and project name, stored through SugarRecord and also
 * Serializable.
 */
package com.lanrivio.cis.model;

import com.orm.SugarRecord;

import java.io.Serializable;

public class ProjectLauncherEnt  extends SugarRecord implements Serializable {
    String Nama_Proyek;
    String Kd_Proyek;

    public ProjectLauncherEnt(){}

    /**
     * Takes the code first and the name second, the reverse of the field declaration order; since
     * both are Strings, swapped arguments still compile.
     */
    public ProjectLauncherEnt(String kd_Proyek, String nama_Proyek){
        this.Kd_Proyek = kd_Proyek;
        this.Nama_Proyek = nama_Proyek;
    }

    public String getKd_Proyek() {
        return Kd_Proyek;
    }

    public void setKd_Proyek(String kd_Proyek) {
        Kd_Proyek = kd_Proyek;
    }

    public String getNama_Proyek() {
        return Nama_Proyek;
    }

    public void setNama_Proyek(String nama_Proyek) {
        Nama_Proyek = nama_Proyek;
    }

}
