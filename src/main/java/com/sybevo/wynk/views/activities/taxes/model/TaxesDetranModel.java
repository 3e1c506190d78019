/*
 * Holds the result of a vehicle lookup. At the top level it keeps the vehicle identifiers and an
 * order reference, plus two arrays, debitos and impostos, that share the TaxesDebit item type.
 * Fields are package-private and carry no annotations, so a mapper that reads fields by name, such
 * as the Gson used elsewhere in this package, would match them to keys with the same names. Each
 * TaxesDebit carries its own amount, due date and numeric codes, and also a mutable isSelected
 * flag.
 */
package com.sybevo.wynk.views.activities.taxes.model;

public class TaxesDetranModel {

    String accredited;
    String currency;
    String placa;
    String renavam;
    String pedido;

    /**
     * Both arrays stay null until set. getDebitos and getImpostos return the stored array itself
     * rather than a copy, so changes a caller makes to the elements reach this model.
     */
    TaxesDebit[] debitos;
    TaxesDebit[] impostos;

    /**
     * Declared as an inner (non-static) class, so each TaxesDebit is bound to an enclosing
     * TaxesDetranModel; code outside must create one through an outer instance, as outer.new
     * TaxesDebit().
     */
    public class TaxesDebit {

        String accredited;
        String currency;
        /**
         * Amount and due date are stored as strings, so any arithmetic or date comparison requires
         * the caller to parse them first.
         */
        String valor;
        String vencimento;
        /**
         * Codes are boxed Integers, so they can be null; the getters return them as they are, with
         * no default.
         */
        Integer codDebito;
        Integer codFatura;
        String placa;
        String imposto;
        String codNsu;
        Integer exigivel;
        String renavam;
        Integer pedido;
        String descricao;
        /**
         * Starts as false but becomes null after setSelected(null); getSelected handles that case.
         */
        Boolean isSelected = false;

        /**
         * Repairs a null flag to false before returning it, so callers never get null. For
         * example, after setSelected(null) the next call stores false and returns false.
         */
        public Boolean getSelected() {
            if ( isSelected == null ){
                setSelected(false);
            }

            return isSelected;
        }

        public String getAccredited() {
            return accredited;
        }

        public Integer getCodDebito() {
            return codDebito;
        }

        public Integer getCodFatura() {
            return codFatura;
        }

        public String getCodNsu() {
            return codNsu;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDescricao() {
            return descricao;
        }

        public Integer getExigivel() {
            return exigivel;
        }

        public String getImposto() {
            return imposto;
        }

        public Integer getPedido() {
            return pedido;
        }

        public String getPlaca() {
            return placa;
        }

        public String getRenavam() {
            return renavam;
        }

        public String getValor() {
            return valor;
        }

        public String getVencimento() {
            return vencimento;
        }

        public void setAccredited(String accredited) {
            this.accredited = accredited;
        }

        public void setCodDebito(Integer codDebito) {
            this.codDebito = codDebito;
        }

        public void setCodFatura(Integer codFatura) {
            this.codFatura = codFatura;
        }

        public void setCodNsu(String codNsu) {
            this.codNsu = codNsu;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public void setExigivel(Integer exigivel) {
            this.exigivel = exigivel;
        }

        public void setImposto(String imposto) {
            this.imposto = imposto;
        }

        public void setPedido(Integer pedido) {
            this.pedido = pedido;
        }

        public void setPlaca(String placa) {
            this.placa = placa;
        }

        public void setRenavam(String renavam) {
            this.renavam = renavam;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }

        public void setVencimento(String vencimento) {
            this.vencimento = vencimento;
        }
    }

    public String getAccredited() {
        return accredited;
    }

    public String getCurrency() {
        return currency;
    }

    public TaxesDebit[] getDebitos() {
        return debitos;
    }

    public TaxesDebit[] getImpostos() {
        return impostos;
    }

    /**
     * The top-level pedido is a String while TaxesDebit.pedido is an Integer, so comparing the two
     * needs a conversion.
     */
    public String getPedido() {
        return pedido;
    }

    public String getPlaca() {
        return placa;
    }

    public String getRenavam() {
        return renavam;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDebitos(TaxesDebit[] debitos) {
        this.debitos = debitos;
    }

    public void setImpostos(TaxesDebit[] impostos) {
        this.impostos = impostos;
    }

    public void setPedido(String pedido) {
        this.pedido = pedido;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }
}
