/*
 * A registration request holding seventeen fields, each set through its own setter and none read
 * here. All are strings except partner, a boxed Integer that stays null, not 0, if its setter is
 * never called.
 */
package com.sybevo.wynk.model;

public class PartnerRegisterClientModel {
    private String bairro;
    private String celular;
    private String cep;
    private String cidade;
    private String confirmacao;
    private String cpf;
    /**
     * data is a plain String, so its format is whatever the caller passes; nothing here checks or
     * parses it.
     */
    private String data;
    private String email;
    private String end_compl;
    /**
     * end_num and end_compl are strings kept apart from endereco, so the number and complement
     * travel as separate values.
     */
    private String end_num;
    private String endereco;
    private String estado;
    private String nome;
    private Integer partner;
    /**
     * senha and confirmacao are separate fields, and nothing here compares them.
     */
    private String senha;
    private String sexo;
    private String sobrenome;

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setConfirmacao(String confirmacao) {
        this.confirmacao = confirmacao;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnd_compl(String end_compl) {
        this.end_compl = end_compl;
    }

    public void setEnd_num(String end_num) {
        this.end_num = end_num;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setPartner(Integer partner) {
        this.partner = partner;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setSobrenome(String sobrenome) {
        this.sobrenome = sobrenome;
    }
}
