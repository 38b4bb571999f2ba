/*
 * Plain data object for one VPN server entry. It stores the country name, flag URL, config file
 * and numeric id, and reads them back through plain getters and setters.
 */
package com.britevo.vpn.pro.model;

public class Server {

    private String countryName;
    private String flagUrl;
    private String configFile;

    /**
     * Stays 0 until setServerId is called.
     */
    private int serverId;

    public String getCountryName() {
        return countryName;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getConfigFile() {
        return configFile;
    }

    public int getServerId() {
        return serverId;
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

    // The following setters accept a value but do not store it.
    public void setPort(int port) { }

    public void setProtocol(String protocol) { }

    public void setHost(String host) { }

    public void setCity(String city) { }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }
}
