/*
 * Plain mutable holder that ServerData.readCountries fills field by field. Each field stays null
 * until its setter is called, and the getters return the stored strings unchanged.
 */
package com.britevo.vpn.pro.model;

/**
 * A free entry: a country with its flag URL and the config file of its server.
 */
public class Country {

    private String countryName;
    private String flagUrl;
    private String configFile;

    public String getCountryName() {
        return countryName;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getConfigFile() {
        return configFile;
    }


    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }
}
