/*
 * Names an ArrayList of Server and adds no members of its own.
 */
package com.britevo.vpn.pro.model;

import java.util.ArrayList;

public class ServerList extends ArrayList<Server> {
}
