/*
 * Parses the whole asset file into one JSONObject on every call, then maps one array into a list.
 * readCountries takes three string keys from each free entry; readServers takes eight keys, two of
 * them integers, from each premium entry. A missing key, a wrong type or an unreadable file
 * becomes an IllegalStateException, so callers get either the full list or an exception.
 */
package com.britevo.vpn.pro.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the server lists shipped in assets/servers.json: "free" holds countries, "premium" holds
 * servers.
 */
public final class ServerData {

    private static final String FILE = "servers.json";

    private ServerData() {
    }

    public static CountryList readCountries(Context context) {
        CountryList countries = new CountryList();
        try {
            // getJSONArray throws JSONException when "free" is absent or not an array, and that
            // lands in the same catch as a bad entry.
            JSONArray entries = read(context).getJSONArray("free");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                Country country = new Country();
                country.setCountryName(entry.getString("country"));
                country.setFlagUrl(entry.getString("flag"));
                country.setConfigFile(entry.getString("config"));
                countries.add(country);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(FILE + " has a broken free entry", e);
        }
        return countries;
    }

    public static ServerList readServers(Context context) {
        ServerList servers = new ServerList();
        try {
            JSONArray entries = read(context).getJSONArray("premium");
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                Server server = new Server();
                // getInt also accepts a number written as a numeric string, such as "443", but
                // throws for text that isn't a number.
                server.setServerId(entry.getInt("id"));
                server.setCountryName(entry.getString("country"));
                server.setFlagUrl(entry.getString("flag"));
                server.setConfigFile(entry.getString("config"));
                server.setHost(entry.getString("host"));
                server.setPort(entry.getInt("port"));
                server.setProtocol(entry.getString("protocol"));
                server.setCity(entry.getString("city"));
                servers.add(server);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(FILE + " has a broken premium entry", e);
        }
        return servers;
    }

    private static JSONObject read(Context context) throws JSONException {
        try (InputStream in = context.getAssets().open(FILE)) {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // whole stream as one token. An empty file makes next() throw NoSuchElementException,
            // which neither catch here handles.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            throw new IllegalStateException(FILE + " can't be read", e);
        }
    }
}
