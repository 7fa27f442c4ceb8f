package com.velmero.spendmoreprovinces.model.login;

public class RegisterRequest {
    private int source;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
