/*
 * Four strings, accredited, cpf, placa and renavam, set through setters and never read here; each
 * stays null if its setter is not called.
 */
package com.sybevo.wynk.views.activities.taxes.model;

public class VehicleTaxesModel {
    private String accredited;
    private String cpf;
    private String placa;
    private String renavam;

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }
}
