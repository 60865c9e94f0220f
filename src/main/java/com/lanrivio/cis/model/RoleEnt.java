/*
 * Serializable data holder for one role record with twelve String fields, including User_Role_ID,
 * NIK, Nama, Role_ID, Role_Level, Kd_Proyek, Status, Discipline and the Kode_Zona, Kode_Lokasi and
 * Kode_Area codes. Only the implicit no-argument constructor exists, so each object is filled
 * field by field through setters. ItemLoadCompleteRoleCallback hands over lists of these objects.
 */
package com.lanrivio.cis.model;

import java.io.Serializable;

public class RoleEnt implements Serializable {
    /**
     * Every field starts null, and Role_Level and Status are kept as text too, so any numeric or
     * state comparison on them must parse or compare strings and cope with null.
     */
    String User_Role_ID;
    String NIK;
    String Nama;
    String Role_ID;
    String Role_Description;
    String Role_Level;
    String Kd_Proyek;
    String Status;
    String Discipline;
    String Kode_Zona;
    String Kode_Lokasi;
    String Kode_Area;

    public String getNIK() {
        return NIK;
    }

    /**
     * The parameter has the same name as the field, so this.NIK is needed here; the other setters
     * can assign the field directly because their parameter names differ in case.
     */
    public void setNIK(String NIK) {
        this.NIK = NIK;
    }

    public String getNama() {
        return Nama;
    }

    public void setNama(String nama) {
        Nama = nama;
    }

    public String getRole_ID() {
        return Role_ID;
    }

    public void setRole_ID(String role_ID) {
        Role_ID = role_ID;
    }

    public String getRole_Description() {
        return Role_Description;
    }

    public void setRole_Description(String role_Description) {
        Role_Description = role_Description;
    }

    public String getRole_Level() {
        return Role_Level;
    }

    public void setRole_Level(String role_Level) {
        Role_Level = role_Level;
    }

    public String getKd_Proyek() {
        return Kd_Proyek;
    }

    public void setKd_Proyek(String kd_Proyek) {
        Kd_Proyek = kd_Proyek;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getUser_Role_ID() {
        return User_Role_ID;
    }

    public void setUser_Role_ID(String user_Role_ID) {
        User_Role_ID = user_Role_ID;
    }

    public String getDiscipline() {
        return Discipline;
    }

    public void setDiscipline(String discipline) {
        Discipline = discipline;
    }

    public String getKode_Zona() {
        return Kode_Zona;
    }

    public void setKode_Zona(String kode_Zona) {
        Kode_Zona = kode_Zona;
    }

    public String getKode_Lokasi() {
        return Kode_Lokasi;
    }

    public void setKode_Lokasi(String kode_Lokasi) {
        Kode_Lokasi = kode_Lokasi;
    }

    public String getKode_Area() {
        return Kode_Area;
    }

    public void setKode_Area(String kode_Area) {
        Kode_Area = kode_Area;
    }
}
