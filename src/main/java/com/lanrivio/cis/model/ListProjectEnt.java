/*
 * Data holder for one project row with nine String fields, IdProject, Tower, Floor, Zona,
 * VendorName, NamaPekerjaan, QtyPercentage, IdVendor and KodeSpk. It can be filled in one step
 * through the nine-argument constructor, or created empty and filled through setters. The fields
 * are public, so code may also read and write them directly without the accessors.
 */
package com.lanrivio.cis.model;

public class ListProjectEnt {
    public String getTower() {
        return Tower;
    }

    public void setTower(String tower) {
        Tower = tower;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getZona() {
        return Zona;
    }

    public void setZona(String zona) {
        Zona = zona;
    }

    public String getVendorName() {
        return VendorName;
    }

    public void setVendorName(String vendorName) {
        VendorName = vendorName;
    }

    /**
     * QtyPercentage is kept as text; nothing here parses it, so callers that need a number must
     * convert it themselves and handle bad or null text.
     */
    public String getQtyPercentage() {
        return QtyPercentage;
    }

    public void setQtyPercentage(String qtyPercentage) {
        QtyPercentage = qtyPercentage;
    }

    public String getIdProject() {
        return IdProject;
    }

    public void setIdProject(String idProject) {
        IdProject = idProject;
    }

    public String getIdVendor() {
        return IdVendor;
    }

    public void setIdVendor(String idVendor) {
        IdVendor = idVendor;
    }

    public String getKodeSpk() {
        return KodeSpk;
    }

    public void setKodeSpk(String kodeSpk) {
        KodeSpk = kodeSpk;
    }

    public String getNamaPekerjaan() {
        return NamaPekerjaan;
    }

    public void setNamaPekerjaan(String namaPekerjaan) {
        NamaPekerjaan = namaPekerjaan;
    }

    /**
     * Getters and setters only read and write these same public fields, so a direct assignment and
     * a setter call have exactly the same effect.
     */
    public String IdProject;
    public String Tower;
    public String Floor;
    public String Zona;
    public String VendorName;
    public String NamaPekerjaan;
    public String QtyPercentage;
    public String IdVendor;
    public String KodeSpk;

    /**
     * All nine parameters are Strings, so passing arguments in the wrong order still compiles and
     * silently stores values in the wrong fields; the order here is id first, then namaPekerjaan
     * before qtyPercentage, then idvendor and kodespk last.
     */
    public ListProjectEnt(String id, String tower, String floor, String zona, String vendorName, String namaPekerjaan, String qtyPercentage, String idvendor, String kodespk) {
        this.IdProject = id;
        this.Tower = tower;
        this.Floor = floor;
        this.Zona = zona;
        this.VendorName = vendorName;
        this.NamaPekerjaan = namaPekerjaan;
        this.QtyPercentage = qtyPercentage;
        this.IdVendor = idvendor;
        this.KodeSpk = kodespk;
    }

    /**
     * Leaves every field null until it is set.
     */
    public ListProjectEnt() {
    }
}
