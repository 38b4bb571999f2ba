/*
 * Names an ArrayList of Country and adds no members of its own.
 */
package com.britevo.vpn.pro.model;

import java.util.ArrayList;

public class CountryList extends ArrayList<Country> {
}
