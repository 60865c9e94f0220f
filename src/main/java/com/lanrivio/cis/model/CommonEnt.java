package com.lanrivio.cis.model;

/**
 * A parameter name and its value, sent by AppController as {"Params", "ParamsValue"}.
 */
public class CommonEnt {
    private String parameter;
    private String value;

    /**
     * Either value may be null; AppController then sends it as JSON null.
     */
    public CommonEnt(String parameter, String value) {
        this.parameter = parameter;
        this.value = value;
    }

    public String getParameter() {
        return parameter;
    }

    public String getValue() {
        return value;
    }
}
