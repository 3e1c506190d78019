/*
 * Plain bean for one cashback balance. It holds an id_hash, accredited and chain codes each paired
 * with a display name, an image and a numeric balance, read and written only through getters and
 * setters.
 */
package com.sybevo.wynk.model;

public class AccountBalanceCashbackModel {
    private String id_hash;
    private String accredited, accreditedName;
    private String chain, chainName;
    private String image;
    /**
     * Declared as Number, so readers choose the conversion, such as doubleValue(). They must also
     * handle null, which is the value until setBalance runs.
     */
    private Number balance;

    public String getAccredited() {
        return accredited;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public Number getBalance() {
        return balance;
    }

    public String getChain() {
        return chain;
    }

    public String getChainName() {
        return chainName;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setBalance(Number balance) {
        this.balance = balance;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
